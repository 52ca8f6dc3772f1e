package jobs.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.ClockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ClockTimeDialog;
import app.dialog.ClockTimeHourListener;
import app.dialog.ClockTimeMinuteListener;
import app.dialog.CycleDialog;
import app.dialog.ModeDialog;
import watch.standin.WatchStandIn;

/** D6: the five alarms seeded in clock_info, the second edited (time, mode, cycle), stored and sent. */
@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    @Test
    public void editedAlarmIsStoredAndSent() {
        WatchStandIn watch = Link.connect("958H");
        ClockActivity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        Link.waitFor(() -> activity.getBinding().clockView2.hasOnClickListeners());
        activity.getBinding().clockView2.performClick();
        ClockTimeDialog dialog = (ClockTimeDialog) ShadowDialog.getLatestDialog();
        new ClockTimeHourListener(dialog).onWheelSelected(7);
        new ClockTimeMinuteListener(dialog).onWheelSelected(30);
        dialog.getBinding().clocktimeMode.performClick();
        ((ModeDialog) ShadowDialog.getLatestDialog()).getBinding().optionOne.performClick();
        dialog.getBinding().clocktimeCycle.performClick();
        ((CycleDialog) ShadowDialog.getLatestDialog()).getBinding().wordDay.performClick();
        dialog.getBinding().clocktimeRight.performClick();
        Link.waitFor(() -> watch.alarms != null);

        assertEquals("07:30 运动，工作日", activity.getTimeViews().get(1).getText() + " " + activity.getTypeViews().get(1).getText());
        assertEquals(5, watch.alarms.getListCount());
        assertEquals("0730", watch.alarms.getList(1).getTime());
        assertEquals("12345", watch.alarms.getList(1).getRepeatType());
        assertTrue(watch.alarms.getList(1).getEnable());
        Cursor rows = HGApplication.Companion.getDatabase().query(
                "select clock_time, clock_mode, clock_cycle, clock_state from clock_info where clock_mac=? order by clock_number",
                new Object[] {HGApplication.Companion.getToken()});
        assertEquals(5, rows.getCount());
        rows.moveToPosition(1);
        assertEquals("07:30 1 12345 on", rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2) + " " + rows.getString(3));
    }
}
