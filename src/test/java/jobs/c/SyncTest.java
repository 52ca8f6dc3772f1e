package jobs.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.device.DeviceInfoEntity;
import app.weather.ServerAddress;
import app.weather.SettingKeys;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.LaunchActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import java.time.Duration;
import jobs.a.StartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.AppServer;
import watch.standin.WatchStandIn;

/**
 * B3 and C2: a later start, from the launcher, connects the watch paired in an earlier run and
 * syncs it. Native graphics, as in StartTest: the launch screen routes at its animation's end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncTest {
    /** Runs the looper until the counts are reached and the sync has reached its weather stage (at most 100 s of looper time). */
    private static void run(String until) throws InterruptedException {
        for (int i = 0; i < 200 && !(Wrist.counts().equals(until) && MainActivity.isReading); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    @Test
    public void laterStartConnectsAndSyncsTheStoredWatch() throws Exception {
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        Application app = RuntimeEnvironment.getApplication();
        WatchStandIn watch = WatchStandIn.install(app, "958H");
        // What the earlier run left on disk: the consent, the paired watch and its row, the grants.
        StartTest.edit(HGApplication.Companion.getAgreeDataStore(app), p -> p.set(SettingKeys.useAgreeState, true));
        StartTest.edit(HGApplication.Companion.getWatchMacDataStore(app), p -> {
            p.set(SettingKeys.deviceMac, watch.device.getAddress());
            p.set(SettingKeys.deviceType, "958H");
        });
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.deviceMac = watch.device.getAddress();
        device.deviceType = "958H";
        device.deviceName = watch.name.substring(5);
        device.deviceMilitary = "HGBD03";
        device.deviceCivil = "PLA1001-J08";
        Wrist.io(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(device));
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        // A new process: none of the earlier run's statics.
        Wrist.newProcess();
        HGApplication.Companion.setToken("");
        HGApplication.Companion.setDeviceName("");
        HGApplication.Companion.setSilentMode(true);
        MainActivity.isReading = false;

        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, start).setup();
        for (int i = 0; i < 40 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(com.example.administrator.hgck_watch.ReadService.class, service).create().startCommand(0, 1);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        run("2;1;1;");
        assertTrue(HGApplication.Companion.getInitialized());
        assertNotNull(watch.time != null ? watch.time : watch.timeSettings);
        assertEquals("2;1;1;", Wrist.counts());
        assertEquals("Run;Run_InDoor;", Wrist.rows("select sportType from gps_info order by gpsDate desc"));
        server.stop();
    }
}
