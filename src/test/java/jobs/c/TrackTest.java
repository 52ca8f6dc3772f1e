/*
 * Checks the track screen against sport records stored through the app's own sync save path.
 * record builds a record with a synthetic track, save stores a batch on a worker thread and waits
 * for it, await pumps the main looper until a condition holds, and overlays counts what is on the
 * map. The @Before reset makes MAC the current token before every test. Each test stores its rows
 * first and only then builds TrackActivity, so the activity's load finds them.
 */
package jobs.c;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.device.SportRecord;
import app.weather.SportSyncManager;
import com.baidu.mapapi.map.BaiduMap;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;
import com.example.administrator.hgck_watch.activitykt.TrackActivity;
import com.google.gson.Gson;
import com.zalvelio.protocbuf.entity.GpsTime;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** C5: the latest track of the current watch on the map. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {
    /**
     * The sportMac of every record built here; noTrackNothingToShare moves the token to another
     * address to get a screen with no track.
     */
    public static final String MAC = "AA:BB:CC:DD:EE:51";
    private final Application app = RuntimeEnvironment.getApplication();

    /** A record as the sync builds it (date "yyyy.MM.dd\tHH:mm:ss", track as Gson of the watch's points). */
    public static SportRecord record(String type, String date, String km, String duration, String speed, int points) {
        SportRecord r = new SportRecord();
        r.setSportMac(MAC);
        r.setSportType(type);
        r.setSportDate(date);
        r.setSportDistance(km);
        r.setSportDuration(duration);
        r.setSportAvgSpeed(speed);
        r.setSportKcal("120");
        r.setSportStepNum("3000");
        r.setSportMaxHeartRate("150");
        r.setSportAvgHeartRate("130");
        r.setSportStepFreq("160");
        r.setSportPace("330");
        // Each point steps both minute fields by 600 and the altitude by 1, so consecutive points
        // differ; with points at 0 the Gson text is the empty array "[]".
        List<GpsTime.GPSLocationInfo> track = new ArrayList<>();
        for (int i = 0; i < points; i++) {
            track.add(GpsTime.GPSLocationInfo.newBuilder().setLatDegree(30).setLatMinute(150000 + 600 * i)
                    .setLonDegree(114).setLonMinute(300000 + 600 * i).setAltitude(20 + i).build());
        }
        r.setSportTrack(new Gson().toJson(track));
        return r;
    }

    /** Stores the records as the sync does, through the app's DAO. */
    public static void save(SportRecord... records) throws InterruptedException {
        // The save runs on its own thread and is joined, so every record is written before the
        // caller builds the activity; an exception thrown inside that thread does not reach the
        // caller.
        Thread t = new Thread(() -> {
            for (SportRecord r : records) SportSyncManager.saveSportRecord(null, r);
        });
        t.start();
        t.join();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        // ok is assigned in the loop test, so it keeps the last reading: up to 100 rounds of 50 ms
        // of looper time plus 20 ms of real time for background work, and the assertion fails if
        // the condition never held.
        for (int i = 0; i < 100 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(ok);
    }

    static int overlays(BaiduMap map) throws ReflectiveOperationException {
        // Reads BaiduMap's private overlays list by reflection; a missing field throws
        // NoSuchFieldException.
        java.lang.reflect.Field f = BaiduMap.class.getDeclaredField("overlays");
        f.setAccessible(true);
        return ((List<?>) f.get(map)).size();
    }

    @Before
    public void reset() {
        // Runs before each test, so every test starts from token MAC, no Bluetooth service, silent
        // mode off and model 958H.
        HGApplication.Companion.setToken(MAC);
        HGApplication.Companion.setBluetoothService(null);
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setModel("958H");
    }

    /** C5: the newest outdoor record is summarised and drawn with start and end markers; share opens its card. */
    @Test
    public void latestTrackShownAndShared() throws Exception {
        // The indoor record is the newest but has no distance and no points; the screen is
        // expected to show the 15 December Ride instead.
        save(record("Run", "2026.12.14\t07:00:00", "3.5", "00:30:00", "7.0", 4),
                record("Ride", "2026.12.15\t18:10:05", "12.34", "01:05:20", "0", 5),
                record("Run_InDoor", "2026.12.16\t08:00:00", "", "00:20:00", "0", 0));
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class).setup().get();
        await(() -> activity.track != null && activity.getBinding().j.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getBinding().n.getVisibility());
        assertEquals("12.34公里", activity.getBinding().j.getText().toString());
        // 11.33 is not the stored speed "0": 12.34 km over 01:05:20, which is 3920 s or about
        // 1.089 h, gives 12.34 / 1.089 ≈ 11.33 km/h.
        assertEquals("平均速度11.33km/h", activity.getBinding().r.getText().toString());
        // Only hours and minutes are shown; the 20 seconds of 01:05:20 are dropped.
        assertEquals("01时05分", activity.getBinding().k.getText().toString());
        assertEquals("2026.12.15\t18:10:05", activity.getBinding().e.getText().toString());
        // five points at 100 ms each, then the line and the two markers stay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, overlays(activity.getBaiduMap()));

        // The click is expected to start ShareGPSActivity with the shown record as the
        // serializable extra trackLocation.
        activity.getBinding().q.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(ShareGPSActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("2026.12.15\t18:10:05", ((SportRecord) share.getSerializableExtra("trackLocation")).getSportDate());
    }

    /** C5 across a month's end: the 2 February run is newer than the 31 January one. */
    @Test
    public void newestTrackAcrossMonthEnd() throws Exception {
        save(record("Run", "2026.01.31\t07:00:00", "3.5", "00:30:00", "7.0", 4),
                record("Ride", "2026.02.02\t07:00:00", "12.34", "01:05:20", "0", 5));
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class).setup().get();
        await(() -> activity.track != null);
        // The 2 February ride must win over the 31 January run, though the January day number is
        // the larger.
        assertEquals("2026.02.02\t07:00:00", activity.track.getSportDate());
    }

    /** C5 with no track of this watch: the empty text stays and share refuses with its toast. */
    @Test
    public void noTrackNothingToShare() throws Exception {
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:52");
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class).setup().get();
        // Nothing changes when no record is found, so there is no condition to await: the test
        // sleeps for the background load, then drains the looper once.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.getBinding().n.getVisibility());
        activity.getBinding().q.performClick();
        // With no track, sharing only shows this toast and starts no activity.
        assertEquals("暂无可分享轨迹", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
