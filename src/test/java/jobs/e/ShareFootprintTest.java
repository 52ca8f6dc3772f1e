package jobs.e;

import static jobs.e.LocationTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.hgck_watch.activitykt.ShareFootprintActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareFootprintTest {
    /** E6: the footprint card lists the visited cities with their count and the coordinates; Share sends the PNG. */
    @Test
    public void footprintCardShowsCitiesAndShares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Intent intent = new Intent(app, ShareFootprintActivity.class)
                .putExtra("cityName", new ArrayList<>(Arrays.asList("北京市", "上海市")))
                .putExtra("lat", 31.25).putExtra("lon", 121.5);

        ShareFootprintActivity activity = Robolectric.buildActivity(ShareFootprintActivity.class, intent).setup().get();
        assertEquals("北京市\t上海市\t", activity.getBinding().shareFootprintCities.getText().toString());
        assertEquals("2", activity.getBinding().shareFootprintCityCount.getText().toString());
        assertEquals("31°15′0″", activity.getBinding().shareFootprintLatitude.getText().toString());

        LocationTest.freshFileProvider();
        activity.getBinding().shareFootprint.performClick();
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
