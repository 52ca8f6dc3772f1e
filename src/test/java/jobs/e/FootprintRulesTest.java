/*
 * Checks three footprint rules: the formatDegrees text, the distance under which a check-in counts
 * as a repeat, and the merge of visited cities. The check-in test sets the stored position through
 * HGApplication and the phone's fix through LocationTest.phoneAt.
 */
package jobs.e;

import static jobs.e.LocationTest.await;
import static jobs.e.LocationTest.phoneAt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.LocationManager;

import app.coroutines.FootprintEliminateAction;
import app.weather.LocationTool;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** F1/F3 rules: the degree-minute-second text, the 0.0095 degree check-in distance, each city once. */
@RunWith(RobolectricTestRunner.class)
public class FootprintRulesTest {
    @Test
    public void degreesMinutesSecondsAreTruncated() {
        LocationTool tool = new LocationTool();
        // For 39.9087, 0.9087 × 60 = 54.522 gives 54′, and 0.522 × 60 = 31.32 gives 31″.
        assertEquals("39°54′31″", tool.formatDegrees(39.9087));
        assertEquals("121°28′25″", tool.formatDegrees(121.4737));
    }

    @Test
    public void checkInNearerThan00095DegreesIsARepeat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:05");
        // A stored latitude of 30.491 is 0.009 from the fix at 30.5, which is under 0.0095, so the
        // first save is a repeat.
        HGApplication.Companion.setLatitude(30.491);
        HGApplication.Companion.setLongitude(114.25);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        phoneAt(LocationManager.NETWORK_PROVIDER, 30.5, 114.25);

        FootprintActivity activity = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        // Waits until the screen has taken the phone's fix.
        await(() -> activity.lastLatitude == 30.5);
        activity.getBinding().save.performClick();
        assertEquals("当前位置已签到", ShadowToast.getTextOfLatestToast());
        // 30.49 is 0.01 away, which is over 0.0095, so the same fix now checks in.
        HGApplication.Companion.setLatitude(30.49);
        activity.getBinding().save.performClick();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeatedCitiesAreAddedOnce() {
        FootprintActivity activity = Robolectric.buildActivity(FootprintActivity.class).setup().get();
        activity.getCityNameList().add("上海市");
        // Shanghai is already in the list, so of Beijing, Shanghai, Beijing only one Beijing is
        // appended after it.
        new FootprintEliminateAction(activity).invoke(new ArrayList<>(Arrays.asList("北京市", "上海市", "北京市")));
        assertEquals(Arrays.asList("上海市", "北京市"), activity.getCityNameList());
    }
}
