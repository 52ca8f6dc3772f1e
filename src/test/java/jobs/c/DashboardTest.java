/*
 * Starts the main screen once for a 958H and once for an H839, with ServerAddress pointed at a
 * local AppServer. The data page must hide the indoor tile for the 958H and show it for the H839.
 * Each of the five tiles must then start its own activity, and only the indoor one flags its
 * intent as indoor.
 */
package jobs.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.binding.DataFragmentBinding;
import app.weather.ServerAddress;
import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity;
import com.example.administrator.hgck_watch.activitykt.LocationActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import com.example.administrator.hgck_watch.activitykt.StepActivity;
import com.example.administrator.hgck_watch.activitykt.TrackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;

/** C1: the data page's tiles open their screens; the indoor tile is there for the H839 only. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** The main screen of a started app whose stored watch is of this model. */
    private static MainActivity main(String model) {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the location and Bluetooth permissions before the activity is built, so setup
        // runs with them already held.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        Wrist.connect(model);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tilesOpenTheirScreensAndIndoorOnlyForH839() throws Exception {
        AppServer server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        assertEquals(View.GONE, main("958H").dataFragment.getValue().binding.roomLayout.getVisibility());

        MainActivity main = main("H839");
        DataFragmentBinding page = main.dataFragment.getValue().binding;
        assertEquals(View.VISIBLE, page.roomLayout.getVisibility());
        // tiles and opens are paired by index: clicking tiles[i] must start opens[i].
        View[] tiles = {page.trackLayout, page.positionLayout, page.stepCountLayout, page.heartRateLayout, page.roomLayout};
        Class<?>[] opens = {TrackActivity.class, LocationActivity.class, StepActivity.class, HeartRateActivity.class, HistoryTrackActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // getNextStartedActivity takes the intent off the queue, so each round of the loop
            // sees only the start caused by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(opens[i].getName(), started.getComponent().getClassName());
            // Only index 4, the indoor tile, carries the room extra as true; the other four must
            // lack it or carry false.
            assertEquals(i == 4, started.getBooleanExtra("room", false));
        }
        server.stop();
    }
}
