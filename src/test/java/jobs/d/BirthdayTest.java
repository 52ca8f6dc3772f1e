package jobs.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.administrator.hgck_watch.HGApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.dialog.DateTimePickerDialog;
import app.dialog.FirstWheelListener;
import app.dialog.SecondWheelListener;
import app.fragment.SetFragment;
import watch.standin.WatchStandIn;

/** D4: the birthday reminder picked on the Set tab (date, then time), stored, sent to the watch, shown again. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {
    static void pick(String first, String second) {
        DateTimePickerDialog dialog = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
        new FirstWheelListener(dialog).onWheelSelected(dialog.getBinding().firstPicker.getData().indexOf(first));
        new SecondWheelListener(dialog).onWheelSelected(dialog.getBinding().secondPicker.getData().indexOf(second));
        dialog.getBinding().confirmButton.performClick();
    }

    /** The Set tab once it has read the stored birthday (a month, "01" when none is stored). */
    static SetFragment loadedTab() {
        SetFragment tab = HeartWarningTest.setTab();
        Link.waitFor(() -> !tab.getBirthdayMonth().isEmpty());
        return tab;
    }

    static SetFragment pickBirthday() {
        SetFragment tab = loadedTab();
        tab.binding.setBirthday.performClick();
        pick("05", "20");
        pick("08", "30");
        return tab;
    }

    @Test
    public void pickedBirthdayIsSentAndShownAgain() {
        WatchStandIn watch = Link.connect("958H");
        SetFragment tab = pickBirthday();
        Link.waitFor(() -> watch.birthday != null && "05200830".equals(watch.birthday.getBirthday()));

        assertEquals("05200830", watch.birthday.getBirthday());
        assertTrue(watch.birthday.getEnable());
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        SetFragment again = loadedTab();
        assertEquals("05月20日\t\t08:30", again.binding.birthdayTime.getText().toString());
        assertEquals(View.VISIBLE, again.binding.birthdayTime.getVisibility());
        assertTrue(again.binding.birthdaySwitch.isChecked());
    }

    /** D4 rule: the text "MM:dd:HHmm" the pickers write is read back in that format on the legacy path. */
    @Test
    public void legacyWatchGetsTheBirthdayItWasGiven() {
        WatchStandIn watch = Link.connect("S5");
        pickBirthday();
        // Restoring the stored switch on load re-sends an earlier test's birthday, with its own success toast.
        byte[] picked = {'A', 'B', 5, 20, 8, 30, 'E'};
        Link.waitFor(() -> watch.legacy.containsKey("AB") && Arrays.equals(picked, Arrays.copyOf(watch.legacy.get("AB"), 7))
                && "设置成功！".equals(ShadowToast.getTextOfLatestToast()));

        assertArrayEquals(picked, Arrays.copyOf(watch.legacy.get("AB"), 7));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
    }

    /** D4 refusals: a day the month lacks, then no watch connected. */
    @Test
    public void refusals() {
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setInitialized(false);
        SetFragment tab = loadedTab();
        tab.binding.setBirthday.performClick();
        pick("04", "31");
        assertEquals("所选日期错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        tab.binding.setBirthday.performClick();
        pick("12", "31");
        pick("23", "59");
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
        assertEquals("12月31日\t\t23:59", tab.binding.birthdayTime.getText().toString());
    }
}
