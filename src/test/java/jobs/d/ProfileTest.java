/*
 * Sets age and weight through two NumberPickerDialogs, chooses female, and saves. It then checks
 * the profile on the watch, the toast, and the user_info row of the current token.
 */
package jobs.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import com.example.administrator.hgck_watch.activitykt.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.database.Cursor;
import app.dialog.NumberPickerDialog;
import watch.standin.WatchStandIn;

/** D1: the profile edited with the pickers, sent to the watch, stored in user_info, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void savedProfileReachesWatchAndUserInfo() {
        WatchStandIn watch = Link.connect("958H");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The wait runs the full hundred rounds so the screen has loaded before the pickers are
        // opened.
        Link.waitFor(() -> false);
        activity.getBinding().ageSelect.performClick();
        NumberPickerDialog age = (NumberPickerDialog) ShadowDialog.getLatestDialog();
        // Position 30 - 16 = 14 gives age 30, so the age wheel starts at 16.
        age.getBinding().wheelPicker.setSelectedItemPosition(30 - 16, false);
        age.getBinding().confirmButton.performClick();
        activity.getBinding().weightSelect.performClick();
        NumberPickerDialog weight = (NumberPickerDialog) ShadowDialog.getLatestDialog();
        // Position 70 - 20 = 50 gives 70 kg, so the weight wheel starts at 20.
        weight.getBinding().wheelPicker.setSelectedItemPosition(70 - 20, false);
        weight.getBinding().confirmButton.performClick();
        activity.getBinding().personalWomen.performClick();
        activity.getBinding().personalSave.performClick();
        // Saving ends with either a new screen being started or this one finishing, and either of
        // these ends the wait.
        Link.waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());

        assertNotNull(watch.userInfo);
        assertEquals(30, watch.userInfo.getAge());
        // The watch receives 70 kg as 70000, a thousand times the kilograms.
        assertEquals(70000, watch.userInfo.getWeight());
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        Cursor row = HGApplication.Companion.getDatabase().query("select user_age, user_weight, user_gender from user_info where user_mac=?",
                new Object[] {HGApplication.Companion.getToken()});
        row.moveToFirst();
        // The stored columns are text that includes the units, and the gender is stored as a word.
        assertEquals("30岁 70kg women", row.getString(0) + " " + row.getString(1) + " " + row.getString(2));
    }
}
