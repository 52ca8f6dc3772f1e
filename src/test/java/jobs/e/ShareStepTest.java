/*
 * Checks two share cards that are fed by static data holders. A device row for the token's MAC is
 * written to Room on a helper thread. StepDataStore.instance or HeartRateData.instance is replaced
 * with a hand-built day, and each card is expected to compute its figures from the comma-separated
 * values. The step test then follows Share into the chooser and checks the stream URI's
 * FileProvider authority.
 */
package jobs.e;

import static jobs.e.LocationTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.device.DeviceInfoEntity;
import app.model.HeartRateData;
import app.model.StepDataStore;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.ShareHeartActivity;
import com.example.administrator.hgck_watch.activitykt.ShareStepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareStepTest {
    /** E1: the step card shows the day's totals and the watch's name; Share sends the PNG through the FileProvider. */
    @Test
    public void stepCardShowsTotalsAndShares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:06");
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.deviceName = "跑步手表";
        device.deviceMac = "AA:BB:CC:DD:EE:06";
        // Room refuses main-thread access by default, so the insert runs on its own thread and
        // join waits for it to finish.
        Thread t = new Thread(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(device));
        t.start();
        t.join();
        StepDataStore data = new StepDataStore();
        data.name = "2026-12-16";
        // The sum 100 + 0 + 200 = 300 is the expected total. The expected time of 2 minutes equals
        // the number of non-zero entries, two of the three.
        data.value = "100,0,200";
        data.kcal = "12";
        // The static instance is set before the screen is built, since the card reads its day from
        // it.
        StepDataStore.instance = data;
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");

        ShareStepActivity activity = Robolectric.buildActivity(ShareStepActivity.class).setup().get();
        // The name comes from the database asynchronously, so the test waits for it before reading
        // any figure.
        await(() -> activity.getBinding().shareStepName.getText().length() > 0);
        assertEquals("跑步手表", activity.getBinding().shareStepName.getText().toString());
        assertEquals("300", activity.getBinding().shareStepSum.getText().toString());
        assertEquals("2分钟", activity.getBinding().shareStepTime.getText().toString());
        // The expected text is the kcal value, a tab, then the unit.
        assertEquals("12\t千卡", activity.getBinding().shareStepKcal.getText().toString());

        // Reset right before the click so the PNG's URI resolves against this test's directories.
        LocationTest.freshFileProvider();
        activity.getBinding().shareStep.performClick();
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.example.administrator.hgck_watch.file_provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** E2: the heart-rate card shows max/min/avg of the day's curve and the watch's name. */
    @Test
    public void heartCardShowsSummary() throws Exception {
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:07");
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.deviceName = "心率手表";
        device.deviceMac = "AA:BB:CC:DD:EE:07";
        Thread t = new Thread(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(device));
        t.start();
        t.join();
        HeartRateData data = new HeartRateData();
        data.name = "2026-12-16";
        // From 72, 0, 80, the expected min 72 and average 76 = (72 + 80) / 2 show the zero entry
        // is left out of both; max is 80.
        data.valueString = "72,0,80";
        HeartRateData.instance = data;

        ShareHeartActivity activity = Robolectric.buildActivity(ShareHeartActivity.class).setup().get();
        await(() -> activity.getBinding().shareHeartName.getText().length() > 0);
        assertEquals("心率手表", activity.getBinding().shareHeartName.getText().toString());
        assertEquals("80", activity.getBinding().shareHeartMax.getText().toString());
        assertEquals("72", activity.getBinding().shareHeartMin.getText().toString());
        assertEquals("76", activity.getBinding().shareHeartAvg.getText().toString());
    }
}
