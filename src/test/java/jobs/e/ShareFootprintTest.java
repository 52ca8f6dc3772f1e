/*
 * Runs the footprint screen through two real check-ins against a local AppServer, then checks the
 * share card built from them. checkIn plants a network position, waits for the screen to pick it
 * up, taps save, and waits until FootprintTest.rows shows one more row for the token's MAC. The
 * test then reopens the footprint screen and follows its share intent into ShareFootprintActivity.
 * From there it follows the card's own share button into the system chooser.
 */
package jobs.e;

import static jobs.e.LocationTest.await;
import static jobs.e.LocationTest.phoneAt;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import app.weather.ServerAddress;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;
import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ShareFootprintTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The footprint screen with the phone at this place, checked in there. */
    private FootprintActivity checkIn(double lat, double lon) throws Exception {
        // Only the network provider is planted; the test grants both coarse and fine location.
        phoneAt(LocationManager.NETWORK_PROVIDER, lat, lon);
        FootprintActivity activity = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        // Exact double comparison works because the screen is expected to hold the very value
        // planted.
        await(() -> activity.lastLatitude == lat);
        // Counting before the click makes the wait correct even when rows from an earlier check-in
        // already exist.
        int before = FootprintTest.rows("AA:BB:CC:DD:EE:06").size();
        activity.getBinding().save.performClick();
        // rows can throw InterruptedException, which a BooleanSupplier cannot, so an interrupt
        // counts as not done.
        await(() -> { try { return FootprintTest.rows("AA:BB:CC:DD:EE:06").size() == before + 1; } catch (InterruptedException e) { return false; } });
        return activity;
    }

    /** E6: after check-ins at two places the card shows the cities, the newest place's coordinates and its city; Share sends the PNG. */
    @Test
    public void footprintCardShowsLatestCheckInAndShares() throws Exception {
        AppServer srv = AppServer.start();
        // Both the base and the geocoder address point at the local server, so the city lookups go
        // there.
        ServerAddress.base = srv.baseUrl();
        ServerAddress.geocoder = srv.geocoderUrl();
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:06");
        HGApplication.Companion.setLatitude(999.0);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        checkIn(39.915, 116.404);
        // The second screen is finished so the later one is built fresh and loads both saved rows.
        checkIn(31.236, 121.480).finish();
        FootprintActivity later = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        await(() -> later.records.size() == 2 && later.getCityNameList().size() == 2);
        later.getBinding().share.performClick();
        Intent[] card = new Intent[1];
        // Requiring a component accepts only an explicit intent to the card screen, not a chooser.
        await(() -> (card[0] = shadowOf(app).getNextStartedActivity()) != null && card[0].getComponent() != null);

        ShareFootprintActivity activity = Robolectric.buildActivity(ShareFootprintActivity.class, card[0]).setup().get();
        await(() -> activity.getBinding().shareFootprintLastCity.getText().length() > 0);
        // Two check-ins at two places give the city count 2.
        assertEquals("2", activity.getBinding().shareFootprintCityCount.getText().toString());
        // 31.236° is 31° plus 0.236 × 60 = 14.16′, and 0.16 × 60 = 9.6″. The expected 31°14′9″
        // shows the seconds are cut rather than rounded. It also shows that the newest check-in,
        // not the first, feeds the card.
        assertEquals("31°14′9″", activity.getBinding().shareFootprintLatitude.getText().toString());
        assertEquals("上海市", activity.getBinding().shareFootprintLastCity.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().shareFootprintLastCity.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().shareFootprintLastView.getVisibility());

        LocationTest.freshFileProvider();
        activity.getBinding().shareFootprint.performClick();
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        srv.stop();
    }
}
