package jobs.e;

import static jobs.e.LocationTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import app.device.LocationRecord;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;
import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;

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

    static List<LocationRecord> rows(String mac) throws InterruptedException {
        Object[] out = new Object[1];
        Thread t = new Thread(() -> out[0] = HGApplication.Companion.getDatabase().getHistoryLocationDao().getLocationsByMac(mac));
        t.start();
        t.join();
        return (List<LocationRecord>) out[0];
    }

    /** F3: check-in stores a history_location row once per place; share opens the footprint card (E6 start). */
    @Test
    public void checkInStoresOnceAndShareOpensCard() throws Exception {
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:03");
        HGApplication.Companion.setLatitude(999.0);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.5);
        fix.setLongitude(114.25);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        FootprintActivity activity = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        await(() -> activity.lastLatitude == 30.5);
        activity.getBinding().save.performClick();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        await(() -> { try { return rows("AA:BB:CC:DD:EE:03").size() == 1; } catch (InterruptedException e) { return false; } });
        assertEquals("30.5", rows("AA:BB:CC:DD:EE:03").get(0).getLocationLat());

        activity.getBinding().save.performClick();
        assertEquals("当前位置已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("AA:BB:CC:DD:EE:03").size());

        activity.getBinding().share.performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(ShareFootprintActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(30.5, next[0].getDoubleExtra("lat", 0), 0);
    }
}
