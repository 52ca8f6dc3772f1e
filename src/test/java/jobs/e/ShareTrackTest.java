/*
 * Checks the GPS track share card and the indoor-run card, using records built by
 * jobs.c.TrackTest.record and waiting with TrackTest.await. Before each test, namedWatch sets the
 * token to TrackTest.MAC and stores a named device row so the card can show a name. It also turns
 * silent mode off and resets FileProvider's cache. assertShared checks that a share ends in a
 * chooser whose ACTION_SEND stream carries the app's FileProvider authority.
 */
package jobs.e;

import static jobs.c.TrackTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.device.DeviceInfoEntity;
import app.device.SportRecord;
import binding.WeightFlowCollector;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;
import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;
import jobs.c.TrackTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** E3, E4: the sport-track and the indoor-run share cards. */
@RunWith(RobolectricTestRunner.class)
public class ShareTrackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void namedWatch() throws Exception {
        HGApplication.Companion.setToken(TrackTest.MAC);
        HGApplication.Companion.setSilentMode(false);
        DeviceInfoEntity device = new DeviceInfoEntity();
        device.deviceName = "越野手表";
        device.deviceMac = TrackTest.MAC;
        // Room refuses main-thread access by default, so the row is written on its own thread and
        // joined before any screen reads it.
        Thread t = new Thread(() -> HGApplication.Companion.getDatabase().getDeviceInfoDao().insert(device));
        t.start();
        t.join();
        // Reset for every test, since each one may produce a share URI.
        LocationTest.freshFileProvider();
    }

    /** The chooser the share button ends in: ACTION_SEND of the PNG through the FileProvider. */
    private static void assertShared(Activity activity) throws InterruptedException {
        Intent[] chooser = new Intent[1];
        // shadowOf(activity) reads the intents started from that activity itself.
        await(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.example.administrator.hgck_watch.file_provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** E3 on an H839: figures, watch name, map track and altitude chart; Share sends the card with the map snapshot. */
    @Test
    public void trackCardSharesWithMapAndAltitude() throws Exception {
        // The model is set before the screen is built; the altitude chart checks below are made
        // for this model.
        HGApplication.Companion.setModel("H839");
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // A distance of 12.34 and a duration of 01:05:20, that is 3920 s, drive the expected
        // figures below.
        SportRecord track = TrackTest.record("Ride", "2026.12.15\t18:10:05", "12.34", "01:05:20", "0", 5);
        ShareGPSActivity activity = Robolectric.buildActivity(ShareGPSActivity.class,
                new Intent(app, ShareGPSActivity.class).putExtra("trackLocation", track)).setup().get();
        WeightFlowCollector b = activity.getBinding();
        // Waiting for the share button to become clickable, together with the name, keeps the
        // later click from arriving before the card is ready.
        await(() -> b.gpsShare.isClickable() && b.shareGpsName.length() > 0);
        assertEquals("越野手表", b.shareGpsName.getText().toString());
        assertEquals("12.34", b.shareGpsDistance.getText().toString());
        assertEquals("骑行", b.shareGpsMode.getText().toString());
        // 12.34 km over 3920 s is 12.34 / (3920 / 3600) ≈ 11.33 km/h.
        assertEquals("11.33公里/时", b.shareGpsSpeed.getText().toString());
        assertEquals("5′30″/公里", b.shareGpsPace.getText().toString());
        // Start 18:10:05 plus 01:05:20 gives the end time 19:15:25.
        assertEquals("19:15:25", b.shareGpsEndTime.getText().toString());
        // For a ride, the step row is expected to be hidden.
        assertEquals(View.GONE, b.shareGpsStepView.getVisibility());
        assertEquals(View.VISIBLE, b.shareSportAltitudeView.getVisibility());
        // 3920 s of sport: the chart counts minutes
        assertEquals(65, b.altitudeView.rangeValue);

        b.gpsShare.performClick();
        assertShared(activity);
        // The map must still be visible after the share, since the card is sent with its snapshot.
        assertEquals(View.VISIBLE, b.shareGpsMap.getVisibility());
    }

    /** E3 on an H839 for a ride without track points: the card and its empty altitude chart still show. */
    @Test
    public void trackCardWithoutPointsShows() throws Exception {
        HGApplication.Companion.setModel("H839");
        ShareGPSActivity activity = Robolectric.buildActivity(ShareGPSActivity.class, new Intent(app, ShareGPSActivity.class)
                .putExtra("trackLocation", TrackTest.record("Ride", "2026.12.15\t18:10:05", "0", "00:10:00", "0", 0))).setup().get();
        WeightFlowCollector b = activity.getBinding();
        await(() -> b.shareGpsName.length() > 0);
        assertEquals(View.VISIBLE, b.shareSportAltitudeView.getVisibility());
        // A duration of 00:10:00 is 600 s, so the chart's range is 10 minutes, even with no
        // points.
        assertEquals(10, b.altitudeView.rangeValue);
    }

    /** E3 with storage refused: its message, and nothing is sent. */
    @Test
    public void refusedStorageGivesItsMessage() {
        ShareGPSActivity activity = Robolectric.buildActivity(ShareGPSActivity.class,
                new Intent(app, ShareGPSActivity.class).putExtra("trackLocation", TrackTest.record("Run", "2026.12.15\t18:10:05", "1", "00:10:00", "6", 2))).setup().get();
        // With no share click and no grant, the denial is delivered straight to the callback with
        // grant result -1 (PERMISSION_DENIED).
        activity.onRequestPermissionsResult(0, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {-1});
        assertEquals("权限不足，无法进行分享，请到设置中开启权限", ShadowToast.getTextOfLatestToast());
        // null shows that no chooser or other activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** E4: the indoor run's share button sends its card. */
    @Test
    public void indoorRunCardShares() throws Exception {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        RoomSportActivity activity = Robolectric.buildActivity(RoomSportActivity.class, new Intent(app, RoomSportActivity.class)
                .putExtra("historyTrack", TrackTest.record("Run_InDoor", "2026.12.16\t08:00:00", "", "00:20:00", "0", 0))).setup().get();
        // The record has an empty distance string; the test only requires that the share still
        // reaches the chooser.
        activity.getBinding().shareRoomSport.performClick();
        assertShared(activity);
    }
}
