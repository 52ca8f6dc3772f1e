/*
 * Exercises DeviceActivity on a watch paired by PairingTest.pair, using PairingTest's waitFor, run
 * and io helpers to wait on asynchronous link and Room work. One test checks the shown watch
 * details and the rename flow through InputDialog. The other drops and restores the link with the
 * two radio buttons, and the reconnect goes through the match-code dialog.
 */
package jobs.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.dialog.InputDialog;
import app.dialog.MatchCodeDialog;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import watch.standin.WatchStandIn;

/** B4 the device page of the paired watch, B5 renaming it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    @Test
    public void devicePageShowsWatchAndRenames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchStandIn watch = PairingTest.pair(app, "958H");
        // Silent mode is turned off before the steps whose toasts are checked.
        HGApplication.Companion.setSilentMode(false);
        DeviceActivity page = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // The page fills its fields asynchronously, so the test waits for the MAC to appear before
        // reading the other fields; the battery text arrives on its own and gets its own wait.
        PairingTest.waitFor(() -> page.getBinding().deviceMac.getText().length() > 0);
        assertEquals(watch.device.getAddress(), page.getBinding().deviceMac.getText().toString());
        assertEquals(watch.data.firmware, page.getBinding().watchVersion.getText().toString());
        PairingTest.waitFor(() -> (watch.data.battery + "%").equals(page.getBinding().batteryPower.getText().toString()));
        assertEquals("PLA1001-J08", page.getBinding().deviceModel.getText().toString());
        assertEquals("1", page.getBinding().deviceTotal.getText().toString());
        assertEquals(true, page.getBinding().connectRadio.isChecked());

        // Tapping the device row shows the rename dialog held by the page's bleHelper lazy; a
        // two-letter name is refused with a toast.
        page.getBinding().deviceLayout.performClick();
        InputDialog input = (InputDialog) page.bleHelper.getValue();
        input.getBinding().inputText.setText("ab");
        input.getBinding().inputRight.performClick();
        assertEquals("输入格式不正确", ShadowToast.getTextOfLatestToast());
        input.getBinding().inputText.setText("RUNNER1");
        input.getBinding().inputRight.performClick();
        // The rename counts as done once the database row for this MAC carries the new name; the
        // read goes through io so Room runs it off the main thread.
        PairingTest.waitFor(() -> "RUNNER1".equals(PairingTest.io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().getNameByMac(watch.device.getAddress()))));
        // The WatchStandIn records the name it received, so this checks that the name also reached
        // the watch.
        assertEquals("RUNNER1", watch.watchName);
        assertEquals("设备名已修改", ShadowToast.getTextOfLatestToast());
        assertEquals("RUNNER1", PairingTest.io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().getNameByMac(watch.device.getAddress())));
    }

    @Test
    public void radiosDropAndRestoreTheLink() {
        WatchStandIn watch = PairingTest.pair(RuntimeEnvironment.getApplication(), "968H");
        DeviceActivity page = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // Waiting for a battery text makes sure the link is up before it is dropped.
        PairingTest.waitFor(() -> page.getBinding().batteryPower.getText().length() > 0);
        page.getBinding().disconnectRadio.performClick();
        PairingTest.waitFor(() -> !watch.isConnected());
        // Two more seconds give any automatic reconnect time to happen; the link must stay down,
        // and the battery and firmware fields must be empty.
        PairingTest.run(Duration.ofSeconds(2));
        assertFalse(watch.isConnected());
        assertTrue(page.getBinding().disconnectRadio.isChecked());
        assertFalse(page.getBinding().connectRadio.isChecked());
        assertEquals("", page.getBinding().batteryPower.getText().toString());
        assertEquals("", page.getBinding().watchVersion.getText().toString());

        page.getBinding().connectRadio.performClick();
        PairingTest.waitFor(watch::isConnected);
        // the link comes back through the match code, as at pairing
        MatchCodeDialog code = (MatchCodeDialog) page.connectHelper.getValue();
        PairingTest.waitFor(code::isShowing);
        code.getBinding().rightButton.performClick();
        // The link counts as restored only once the code is confirmed and the connect radio is
        // checked again, with the app marked initialized.
        PairingTest.waitFor(() -> page.getBinding().connectRadio.isChecked());
        assertFalse(page.getBinding().disconnectRadio.isChecked());
        assertTrue(HGApplication.Companion.getInitialized());
        assertTrue(watch.isConnected());
    }
}
