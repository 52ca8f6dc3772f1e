package jobs.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.weather.ServerAddress;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.AppServer;
import watch.standin.WatchStandIn;

/** C2: the sync that MainActivity starts once the bound watch connects. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /** Runs the looper until the counts are reached and the sync has reached its weather stage (at most 100 s of looper time). */
    private static void run(String until) throws InterruptedException {
        for (int i = 0; i < 200 && !(Wrist.counts().equals(until) && MainActivity.isReading); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    @Test
    public void startSyncsTheWatch() throws Exception {
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        WatchStandIn watch = Wrist.stored("958H");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        run("2;1;1;");
        assertEquals("2;1;1;", Wrist.counts());
        assertEquals("Run;Run_InDoor;", Wrist.rows("select sportType from gps_info order by gpsDate desc"));
        server.stop();
    }
}
