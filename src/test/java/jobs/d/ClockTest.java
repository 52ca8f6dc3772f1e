/*
 * Drives the alarm screen against a watch connected through Link. A row's click opens a
 * ClockTimeDialog, its mode and cycle buttons open sub-dialogs, and its right button confirms.
 * Each dialog is read from ShadowDialog.getLatestDialog right after the click that opens it, while
 * the ClockTimeDialog is kept in a variable so it can still be confirmed after a sub-dialog has
 * been used. Results are checked on the screen's labels, in the alarm list the WatchStandIn
 * received and in clock_info.
 */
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
        // A click made before the row has its listener would open no dialog, and the cast below
        // would fail.
        Link.waitFor(() -> activity.getBinding().clockView2.hasOnClickListeners());
        activity.getBinding().clockView2.performClick();
        ClockTimeDialog dialog = (ClockTimeDialog) ShadowDialog.getLatestDialog();
        // Wheel positions 7 and 30 come out as "07:30" on screen and "0730" on the watch, so a
        // position equals the hour or minute.
        new ClockTimeHourListener(dialog).onWheelSelected(7);
        new ClockTimeMinuteListener(dialog).onWheelSelected(30);
        // optionOne is stored as mode "1", as the last assertion checks.
        dialog.getBinding().clocktimeMode.performClick();
        ((ModeDialog) ShadowDialog.getLatestDialog()).getBinding().optionOne.performClick();
        dialog.getBinding().clocktimeCycle.performClick();
        ((CycleDialog) ShadowDialog.getLatestDialog()).getBinding().wordDay.performClick();
        dialog.getBinding().clocktimeRight.performClick();
        Link.waitFor(() -> watch.alarms != null);

        assertEquals("07:30 运动，工作日", activity.getTimeViews().get(1).getText() + " " + activity.getTypeViews().get(1).getText());
        // All five alarms go to the watch in one list, not only the edited one.
        assertEquals(5, watch.alarms.getListCount());
        assertEquals("0730", watch.alarms.getList(1).getTime());
        assertEquals("12345", watch.alarms.getList(1).getRepeatType());
        assertTrue(watch.alarms.getList(1).getEnable());
        // The rows are ordered by clock_number, so position 1 is the edited alarm of the current
        // token.
        Cursor rows = HGApplication.Companion.getDatabase().query(
                "select clock_time, clock_mode, clock_cycle, clock_state from clock_info where clock_mac=? order by clock_number",
                new Object[] {HGApplication.Companion.getToken()});
        assertEquals(5, rows.getCount());
        rows.moveToPosition(1);
        assertEquals("07:30 1 12345 on", rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2) + " " + rows.getString(3));
    }

    /** D6 rule: each cycle's repeat digits (every day, weekend, Monday to Saturday) on the watch and in the label. */
    @Test
    public void cyclesGiveTheirRepeatDigits() {
        WatchStandIn watch = Link.connect("958H");
        ClockActivity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        // clockView5 is the last row used, so the test waits for its listener on behalf of all
        // three rows.
        Link.waitFor(() -> activity.getBinding().clockView5.hasOnClickListeners());
        android.view.View[] rows = {activity.getBinding().clockView3, activity.getBinding().clockView4, activity.getBinding().clockView5};
        for (int i = 0; i < 3; i++) {
            rows[i].performClick();
            ClockTimeDialog dialog = (ClockTimeDialog) ShadowDialog.getLatestDialog();
            dialog.getBinding().clocktimeCycle.performClick();
            CycleDialog cycle = (CycleDialog) ShadowDialog.getLatestDialog();
            (i == 0 ? cycle.getBinding().everyday : i == 1 ? cycle.getBinding().weekend : cycle.getBinding().monToSat).performClick();
            dialog.getBinding().clocktimeRight.performClick();
        }
        // The test waits for the last row's digits and not just for a non-null list, so that all
        // three saves have reached the watch.
        Link.waitFor(() -> watch.alarms != null && watch.alarms.getList(4).getRepeatType().equals("123456"));

        assertEquals("1234567 67 123456", watch.alarms.getList(2).getRepeatType() + " " + watch.alarms.getList(3).getRepeatType() + " " + watch.alarms.getList(4).getRepeatType());
        // Index 3 is clockView4, which was set to weekend in the loop.
        assertEquals("闹钟，双休日", activity.getTypeViews().get(3).getText().toString());
    }
}
