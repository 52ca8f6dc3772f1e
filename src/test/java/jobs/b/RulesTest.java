/*
 * Checks the binding rules: the names InputDialog refuses, and the type, protocol flags, device
 * name and stored number, read through getCivilByMac, that each paired model gets. The rename test
 * builds DeviceActivity without pairing, so it gives the BLE layer its application and clears its
 * singleton itself. The model tests pair through PairingTest.pair and read the current device from
 * NetworkCache.
 */
package jobs.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dialog.InputDialog;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;

import ezon.EzonWatchUtils;
import ezon.ble.NetworkCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import watch.standin.WatchStandIn;

/** The rules of binding: the watch name's pattern, the protocol each model gets, device and platform numbers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void renameRefusesEmptyLongAndForeignNames() {
        // No pairing here: the BLE layer gets the application and a cleared singleton directly, so
        // the page can be built alone.
        ezon.ble.BleManager.application = RuntimeEnvironment.getApplication();
        ezon.ble.BleManager.instance = null;
        HGApplication.Companion.setSilentMode(false);
        DeviceActivity page = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        InputDialog input = (InputDialog) page.bleHelper.getValue();
        input.show();
        // Each pair is the input and its expected toast: empty text, sixteen characters, and a
        // name with a hyphen.
        String[][] refusals = {{"", "输入不能为空"}, {"ABCDEFGHIJ123456", "输入格式不正确"}, {"RUN-1", "输入格式不正确"}};
        for (String[] refusal : refusals) {
            // The toast record is reset each round so a toast from the previous input cannot pass
            // the check; the first argument to assertEquals names the failing input.
            ShadowToast.reset();
            input.getBinding().inputText.setText(refusal[0]);
            input.getBinding().inputRight.performClick();
            assertEquals(refusal[0], refusal[1], ShadowToast.getTextOfLatestToast());
            // A refused name must leave the dialog open.
            assertTrue(input.isShowing());
        }
    }

    @Test
    public void h839GetsCommonSettingsAndItsNumbers() {
        WatchStandIn watch = PairingTest.pair(RuntimeEnvironment.getApplication(), "H839");
        // the watch reports type 839: a common-settings watch
        assertEquals("839", NetworkCache.getMainInstance().currentDevice().getType());
        assertTrue(EzonWatchUtils.supportsCommonSettings(NetworkCache.getMainInstance().currentDevice()));
        assertEquals("HGBD06", HGApplication.Companion.getDeviceName());
        assertEquals("H839", HGApplication.Companion.getModel());
        // The number stored for the MAC is written after pairing, so it is polled through io until
        // it matches.
        PairingTest.waitFor(() -> "PLA1001-J16".equals(PairingTest.io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().getCivilByMac(watch.device.getAddress()))));
    }

    @Test
    public void model958HGetsTheE2ProtocolAndItsNumbers() {
        WatchStandIn watch = PairingTest.pair(RuntimeEnvironment.getApplication(), "958H");
        assertEquals("958H", NetworkCache.getMainInstance().currentDevice().getType());
        assertFalse(EzonWatchUtils.supportsCommonSettings(NetworkCache.getMainInstance().currentDevice()));
        assertTrue(EzonWatchUtils.isNewDeviceProtocol(NetworkCache.getMainInstance().currentDevice()));
        assertEquals("HGBD03", HGApplication.Companion.getDeviceName());
        // As for H839, the stored number arrives after pairing and is polled until it matches.
        PairingTest.waitFor(() -> "PLA1001-J08".equals(PairingTest.io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().getCivilByMac(watch.device.getAddress()))));
    }
}
