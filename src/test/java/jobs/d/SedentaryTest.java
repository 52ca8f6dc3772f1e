/*
 * pick sets a TimePickerDialog's wheel to an hour and confirms. The first test chooses 22 and then
 * 8, and expects the window 08:00 to 22:00 on the labels, on the watch and on a new tab. The
 * second test collects three refusals on one tab of an H839.
 */
package jobs.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.administrator.hgck_watch.HGApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.TimePickerDialog;
import app.fragment.SetFragment;
import watch.standin.WatchStandIn;

/** D3: the sedentary window picked on the Set tab (start, then end), stored, sent to the watch, shown again. */
@RunWith(RobolectricTestRunner.class)
public class SedentaryTest {
    /**
     * The wheel position equals the hour, so 22 shows as "22:00".
     */
    static void pick(int hour) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().wheelPicker.setSelectedItemPosition(hour, false);
        dialog.getBinding().confirmButton.performClick();
    }

    @Test
    public void pickedWindowIsSwappedSentAndShownAgain() {
        WatchStandIn watch = Link.connect("958H");
        SetFragment tab = HeartWarningTest.setTab();
        tab.binding.setSedentary.performClick();
        pick(22);
        // The later hour was chosen first, yet the labels below show 08:00 as the start, so the
        // two hours are put in order before use.
        pick(8);
        Link.waitFor(() -> watch.sedentary != null);

        assertEquals("08:00 22:00", tab.binding.sedentaryStartTime.getText() + " " + tab.binding.sedentaryEndTime.getText());
        assertEquals("08:00-22:00", watch.sedentary.getFirstText());
        assertTrue(watch.sedentary.getOpen());
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        SetFragment again = HeartWarningTest.setTab();
        assertEquals("08:00 22:00", again.binding.sedentaryStartTime.getText() + " " + again.binding.sedentaryEndTime.getText());
        assertTrue(again.binding.sedentarySwitch.isChecked());
    }

    /** D3 and D2 refusals: the same hour twice, a heart range outside 50-220, no watch connected. */
    @Test
    public void refusals() {
        WatchStandIn watch = Link.connect("H839");
        SetFragment tab = HeartWarningTest.setTab();
        tab.binding.setSedentary.performClick();
        pick(10);
        pick(10);
        Link.waitFor(() -> false);
        // showedToast looks at every toast shown, not only the latest one. A null sedentary means
        // nothing was sent.
        assertTrue(ShadowToast.showedToast("不可设置为同一时间"));
        assertNull(watch.sedentary);

        watch.hrWarning = null; // the switch restored from a stored range sends that range again
        // 40 is below the 50-220 range, so saving fails with a toast and nothing reaches the
        // watch.
        tab.binding.heartMin.setText("40");
        tab.saveHeartState();
        Link.waitFor(() -> false);
        assertEquals("设置失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertNull(watch.hrWarning);

        // With initialized cleared, the switch refuses before sending anything.
        HGApplication.Companion.setInitialized(false);
        tab.binding.sedentarySwitch.performClick();
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
    }
}
