/*
 * Runs the footprint screen against the app database and, for cities, against a local AppServer
 * that acts as the geocoder. rows and insert run each history-location DAO call on a new thread
 * and join it, so the test thread gets the result synchronously without making the call on the
 * main thread. One test lists cities from seeded rows, and the other checks in twice at one place
 * and then shares.
 */
package jobs.e;

import static jobs.e.LocationTest.await;
import static jobs.e.LocationTest.phoneAt;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import app.device.LocationRecord;
import app.weather.ServerAddress;
import server.AppServer;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;
import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FootprintTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The one-element array carries the result out of the lambda. join makes the thread's write
     * visible before it is read.
     */
    static List<LocationRecord> rows(String mac) throws InterruptedException {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> out[0] = HGApplication.Companion.getDatabase().getHistoryLocationDao().getLocationsByMac(mac));
        t.start();
        t.join();
        return (List<LocationRecord>) out[0];
    }

    /**
     * Each record is stored with source "0" and with its coordinates as text.
     */
    static void insert(String mac, String date, String lat, String lon) throws InterruptedException {
        LocationRecord r = new LocationRecord();
        r.setLocationMac(mac);
        r.setLocationDate(date);
        r.setSource("0");
        r.setLocationLat(lat);
        r.setLocationLon(lon);
        Thread t = new Thread(() -> HGApplication.Companion.getDatabase().getHistoryLocationDao().insertHistoryLoc(r));
        t.start();
        t.join();
    }

    /** F3: the visited cities come from the geocoder stand-in, each once, and are searched as districts. */
    @Test
    public void visitedCitiesAreListedOnce() throws Exception {
        AppServer srv = AppServer.start();
        ServerAddress.base = srv.baseUrl();
        // Both addresses are set before the screen is built, so its requests go to the local
        // server.
        ServerAddress.geocoder = srv.geocoderUrl();
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:04");
        // Of these three rows, the first and third lie close together, and together they are
        // expected to yield two cities in order of first appearance.
        insert("AA:BB:CC:DD:EE:04", "2026-12-01 10:00:00", "39.915", "116.404");
        insert("AA:BB:CC:DD:EE:04", "2026-12-02 10:00:00", "31.236", "121.480");
        insert("AA:BB:CC:DD:EE:04", "2026-12-03 10:00:00", "39.92", "116.41");
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");

        FootprintActivity activity = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        await(() -> activity.getCityNameList().size() == 2);
        assertEquals(Arrays.asList("北京市", "上海市"), activity.getCityNameList());
        srv.stop();
    }

    /** F3: check-in stores a history_location row once per place; share opens the footprint card (E6 start). */
    @Test
    public void checkInStoresOnceAndShareOpensCard() throws Exception {
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:03");
        // 999.0 is outside any real latitude, so the first check-in cannot count as a repeat of
        // the stored position.
        HGApplication.Companion.setLatitude(999.0);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        phoneAt(LocationManager.NETWORK_PROVIDER, 30.5, 114.25);

        FootprintActivity activity = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        await(() -> activity.lastLatitude == 30.5);
        activity.getBinding().save.performClick();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The row may be written after the toast appears, so the test polls for it.
        await(() -> { try { return rows("AA:BB:CC:DD:EE:03").size() == 1; } catch (InterruptedException e) { return false; } });
        assertEquals("30.5", rows("AA:BB:CC:DD:EE:03").get(0).getLocationLat());

        // A second save at the same fix is refused as a repeat and adds no row.
        activity.getBinding().save.performClick();
        assertEquals("当前位置已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("AA:BB:CC:DD:EE:03").size());

        activity.getBinding().share.performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(ShareFootprintActivity.class.getName(), next[0].getComponent().getClassName());
        // lat is read with a default of 0 and compared with no tolerance.
        assertEquals(30.5, next[0].getDoubleExtra("lat", 0), 0);
    }
}
