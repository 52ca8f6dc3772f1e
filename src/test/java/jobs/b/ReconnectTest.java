package jobs.b;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watch.standin.WatchStandIn;

/** B3 a later start connects the stored watch from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {
    @Test
    public void mainScreenConnectsTheStoredWatch() {
        Application app = RuntimeEnvironment.getApplication();
        WatchStandIn watch = PairingTest.pair(app, "968H");
        // a new process: the stored MAC and model stay, no link and no session in memory
        ezon.ble.BleManager.instance = null;
        HGApplication.Companion.setSession(null);
        HGApplication.Companion.setInitialized(false);
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PairingTest.waitFor(() -> HGApplication.Companion.getInitialized());
        assertTrue(watch.isConnected());
        assertTrue(watch.device.getAddress().equals(main.deviceAddress));
    }
}
