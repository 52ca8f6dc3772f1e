package jobs.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import app.weather.ServerAddress;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.LaunchActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;
import watch.standin.WatchStandIn;

/** C2: the sync that MainActivity starts once the bound watch connects. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private static String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = HGApplication.Companion.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
        }
        return out.toString();
    }

    private static String counts() {
        return rows("select count(*) from gps_info") + rows("select count(*) from step_info") + rows("select count(*) from hr_info");
    }

    /** Runs the looper until the counts are reached and the sync has reached its weather stage (at most 40 s of looper time). */
    private static void run(String until) throws InterruptedException {
        for (int i = 0; i < 80 && !(counts().equals(until) && MainActivity.isReading); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    @Test
    public void startSyncsTheWatch() throws Exception {
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        Application app = RuntimeEnvironment.getApplication();
        // the BLE layer's singletons and the session outlive an earlier test's application
        ezon.ble.BleManager.instance = null;
        ezon.ble.NetworkCache.mainInstance = null;
        HGApplication.Companion.setInitialized(false);
        HGApplication.Companion.setSession(null);
        WatchStandIn watch = WatchStandIn.install(app, "958H");
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        // What the launch screen does after the agreement: SDKs and BLE layer, then ReadService.
        Robolectric.buildActivity(LaunchActivity.class).setup().get().initSdk();
        Robolectric.buildService(ReadService.class).create();
        // Nothing in the app clears silentMode for a foreground start (see report); with it set the
        // file counts start no stage.
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setToken(watch.device.getAddress());
        HGApplication.Companion.setDeviceName(watch.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        run("2;1;1;");
        assertEquals("2;1;1;", counts());
        assertEquals("Run;Run_InDoor;", rows("select sportType from gps_info order by gpsDate desc"));
        server.stop();
    }
}
