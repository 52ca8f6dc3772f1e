/*
 * Besides its two tests, the class provides helpers that the other Set tab tests use: setTab hosts
 * a fresh SetFragment, and pick confirms a value in the latest heart-rate picker. The connected
 * test checks the chosen range on the labels, on the watch and on a newly hosted tab. The other
 * test expects a refusal when there is no connection.
 */
package jobs.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.example.administrator.hgck_watch.HGApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.HeartRatePickerDialog;
import app.fragment.SetFragment;
import watch.standin.WatchStandIn;

/** D2: the heart-rate warning range picked on the Set tab, sent to the watch, shown again. */
@RunWith(RobolectricTestRunner.class)
public class HeartWarningTest {
    /**
     * commitNow adds the fragment at once. waitFor(() -> false) never ends early, so it always
     * idles the full hundred rounds, which gives the tab's loading time to finish before the tab
     * is returned.
     */
    static SetFragment setTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetFragment tab = new SetFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Link.waitFor(() -> false);
        return tab;
    }

    /**
     * Selects by the value's index in the wheel's data, so the value must be one of its items.
     */
    static void pick(String value) {
        HeartRatePickerDialog dialog = (HeartRatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().wheelPicker.setSelectedItemPosition(dialog.getBinding().wheelPicker.getData().indexOf(value), false);
        dialog.getBinding().confirmButton.performClick();
    }

    @Test
    public void pickedRangeIsSwappedSentAndShownAgain() {
        WatchStandIn watch = Link.connect("958H");
        SetFragment tab = setTab();
        tab.binding.setHeart.performClick();
        // One click on setHeart leads to two pickers, and the second is shown after the first is
        // confirmed.
        pick("100");
        pick("130");
        Link.waitFor(() -> watch.hrAlarm != null);

        assertEquals("100 130", tab.binding.heartMin.getText() + " " + tab.binding.heartMax.getText());
        assertEquals(100, watch.hrAlarm.getSecondValue());
        assertEquals(130, watch.hrAlarm.getThirdValue());
        assertTrue(watch.hrAlarm.getOpen());
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        SetFragment again = setTab();
        assertEquals("100 130", again.binding.heartMin.getText() + " " + again.binding.heartMax.getText());
        assertTrue(again.binding.heartSwitch.isChecked());
    }

    @Test
    public void refusedWhenNotConnected() {
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setInitialized(false);
        SetFragment tab = setTab();
        tab.binding.heartSwitch.performClick();
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast());
    }
}
