package jobs.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.dialog.DateTimePickerDialog;
import app.fragment.SetFragment;
import watch.standin.WatchStandIn;

/** D4: the birthday reminder picked on the Set tab (date, then time), stored, sent to the watch, shown again. */
@RunWith(RobolectricTestRunner.class)
public class BirthdayTest {
    static void pick(String first, String second) {
        DateTimePickerDialog dialog = (DateTimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().firstPicker.setSelectedItemPosition(dialog.getBinding().firstPicker.getData().indexOf(first), false);
        dialog.getBinding().secondPicker.setSelectedItemPosition(dialog.getBinding().secondPicker.getData().indexOf(second), false);
        dialog.getBinding().confirmButton.performClick();
    }

    static SetFragment pickBirthday() {
        SetFragment tab = HeartWarningTest.setTab();
        tab.binding.setBirthday.performClick();
        pick("05", "20");
        pick("08", "30");
        return tab;
    }

    @Test
    public void pickedBirthdayIsSentAndShownAgain() {
        WatchStandIn watch = Link.connect("958H");
        SetFragment tab = pickBirthday();
        Link.waitFor(() -> watch.birthday != null);

        assertEquals("05200830", watch.birthday.getBirthday());
        assertTrue(watch.birthday.getEnable());
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        SetFragment again = HeartWarningTest.setTab();
        assertEquals("05月20日\t\t08:30", again.binding.birthdayTime.getText().toString());
        assertEquals(View.VISIBLE, again.binding.birthdayTime.getVisibility());
        assertTrue(again.binding.birthdaySwitch.isChecked());
    }

    /** D4 rule: the text "MM:dd:HHmm" the pickers write is read back in that format on the legacy path. */
    @Test
    public void legacyWatchGetsTheBirthdayItWasGiven() {
        WatchStandIn watch = Link.connect("S5");
        pickBirthday();
        Link.waitFor(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));

        assertArrayEquals(new byte[] {'A', 'B', 5, 20, 8, 30, 'E'}, Arrays.copyOf(watch.legacy.get("AB"), 7));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
    }
}
