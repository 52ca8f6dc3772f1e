/*
 * Pairs two watches, a 958H and then an H839 with its own address and key. It then opens the list
 * of bound watches and taps the 958H's row. The test checks that the main screen opens and that
 * the app's token and model switch back to the first watch.
 */
package jobs.b;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watch.standin.WatchData;
import watch.standin.WatchStandIn;

/** B6 the bound watches listed, switching back to the first one. */
@RunWith(RobolectricTestRunner.class)
public class SwitchTest {
    @Test
    public void switchToTheOtherBoundWatch() {
        Application app = RuntimeEnvironment.getApplication();
        WatchStandIn first = PairingTest.pair(app, "958H");
        WatchData other = WatchData.load();
        other.address = "C8:47:8C:10:20:31";
        other.key = "100002";
        PairingTest.pair(app, "H839", other);
        // The second pairing makes the H839 the current watch, so the later switch is a real
        // change of model and token.
        assertEquals("H839", HGApplication.Companion.getModel());
        DeviceTotalActivity total = Robolectric.buildActivity(DeviceTotalActivity.class).setup().get();
        PairingTest.waitFor(() -> total.mData.size() == 2);
        // The test does not fix the list's order, so the first watch's row is found by matching
        // its address against the row's deviceMac.
        int row = first.device.getAddress().equals(total.mData.get(0).deviceMac) ? 0 : 1;
        // Measuring and laying out the list creates its row views, without which getChildAt would
        // have no child to click.
        total.getBinding().deviceTotalList.measure(0, 0);
        total.getBinding().deviceTotalList.layout(0, 0, 1000, 2000);
        total.getBinding().deviceTotalList.getChildAt(row).performClick();
        PairingTest.waitFor(() -> shadowOf(total).peekNextStartedActivity() != null);
        Intent next = shadowOf(total).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.device.getAddress(), HGApplication.Companion.getToken());
        assertEquals("958H", HGApplication.Companion.getModel());
    }
}
