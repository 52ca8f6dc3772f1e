/*
 * Checks the watch sync that fills the gps_info, step_info and hr_info tables, with ServerAddress
 * on a local AppServer and Wrist.newProcess run before each test. Two tests start the whole app
 * against an installed watch and run the main looper until rows appear. The other two drive
 * SportSyncManager's tasks directly. One races two managers' saves of the same new day on two
 * threads. The other lets a list request time out before its answer comes.
 */
package jobs.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import app.weather.ServerAddress;
import app.weather.SportSyncManager;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.LaunchActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import com.example.administrator.hgck_watch.viewkt.RefreshState;
import com.example.administrator.hgck_watch.viewkt.RefreshView;
import com.google.protobuf.ByteString;
import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.StepDay;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CyclicBarrier;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.AppServer;
import watch.standin.WatchData;
import watch.standin.WatchStandIn;

/** C2: the rules the sync rests on (pages of 5, detail chunks of 120, one row per day) and its refresh header. */
@RunWith(RobolectricTestRunner.class)
public class SyncRulesTest {
    private AppServer server;

    /** Runs the looper until done holds (at most about 40 s). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper's clock by 20 ms and sleeps 2 ms of real time, so
        // work on other threads can post its results back.
        for (int i = 0; i < 4000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
    }

    @Before
    public void server() throws Exception {
        server = AppServer.start();
        ServerAddress.base = server.baseUrl();
        ServerAddress.geocoder = server.geocoderUrl();
        Wrist.newProcess();
        HGApplication.Companion.setSilentMode(false);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Starts the app as SyncTest does, with this watch; the hint texts the header shows go to hints. */
    private static MainActivity start(WatchStandIn watch, StringBuilder hints) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        // The SDK is set up through LaunchActivity, then ReadService is created, then the watch's
        // address is set as the token, all before MainActivity is built.
        Robolectric.buildActivity(LaunchActivity.class).setup().get().initSdk();
        Robolectric.buildService(ReadService.class).create();
        HGApplication.Companion.setToken(watch.device.getAddress());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RefreshView header = main.dataFragment.getValue().binding.refreshView;
        TextView hint = header.findViewById(R.id.refresh_progress);
        hint.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {}
            public void afterTextChanged(Editable s) {
                // a stage's hint may come while the auto-started header still rises, before its loading row shows
                hints.append(s).append(header.getState() == RefreshState.Refreshing.INSTANCE ? ";" : "(hidden);");
            }
        });
        // The permission callback, with request code 1 and empty arrays, is called only once the
        // listener is in place, so no hint set after it is missed.
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        return main;
    }

    /** More than 5 tracks and days all arrive, paged by 5; each day's detail arrives whole, past its first chunk of 120. */
    @Test
    public void listsPageByFiveAndDaysArriveWhole() throws Exception {
        WatchData data = WatchData.load();
        data.tracks.clear();
        data.stepDays.clear();
        data.hrDays.clear();
        // Six of each, one more than a page of 5, on the six days from today back; the track on
        // day today-i has 1000 + i steps.
        for (int i = 0; i < 6; i++) {
            WatchData.Track track = new WatchData.Track();
            track.time = WatchData.time("today-" + i + " 08:00:00");
            track.type = "Run_InDoor";
            track.steps = 1000 + i;
            data.tracks.add(track);
            WatchData.StepDay steps = new WatchData.StepDay();
            steps.day = WatchData.day("today-" + i);
            // Only the day's last minute is set, so it lands in the last of the 1440 / 120 = 12
            // detail chunks and reads back only if every chunk arrived.
            steps.perMinute[1439] = 100 + i;
            data.stepDays.add(steps);
            WatchData.HrDay hr = new WatchData.HrDay();
            hr.day = steps.day;
            // The 144 values are 10-minute slots. Stored days hold 4320 slots of 20 s, 30 for each
            // value, so values[143] is expected back in slot 4319.
            hr.values = new int[144];
            hr.values[143] = 60 + i; // 23:50 to 24:00, recorded by the 958H every 20 s
            data.hrDays.add(hr);
        }
        start(WatchStandIn.install(RuntimeEnvironment.getApplication(), "958H", data), new StringBuilder());
        // The wait ends once Wrist.counts reads 6;6;6;, and the assert fails if until ran out of
        // rounds first.
        until(() -> Wrist.counts().equals("6;6;6;"));
        assertEquals("6;6;6;", Wrist.counts());
        // Ordered by date, oldest first: today-5's 1005 leads and today's 1000 ends the list.
        assertEquals("1005;1004;1003;1002;1001;1000;", Wrist.rows("select gpsStep from gps_info order by gpsDate"));
        String[] steps = Wrist.rows("select step_num from step_info order by step_date").split(";");
        String[] hrs = Wrist.rows("select hrDetail from hr_info order by hrDate").split(";");
        for (int i = 0; i < 6; i++) {
            String[] minutes = steps[i].split(",");
            assertEquals(1440, minutes.length);
            // steps[i] is the i-th oldest day, today-(5 - i), so its last minute holds 100 + (5 -
            // i) = 105 - i.
            assertEquals(String.valueOf(105 - i), minutes[1439]);
            String[] slots = hrs[i].split(",");
            assertEquals(4320, slots.length);
            assertEquals(String.valueOf(65 - i), slots[4319]);
        }
    }

    /** A pull-to-refresh after the first sync updates the stored days: no second row, new values; the header tells each stage. */
    @Test
    public void secondSyncUpdatesTheStoredDays() throws Exception {
        WatchStandIn watch = WatchStandIn.install(RuntimeEnvironment.getApplication(), "958H");
        StringBuilder hints = new StringBuilder();
        MainActivity main = start(watch, hints);
        until(() -> Wrist.counts().equals("2;2;2;"));
        assertEquals("2;2;2;", Wrist.counts());
        RefreshView header = main.dataFragment.getValue().binding.refreshView;
        // Waits until the first sync is over, with the header idle and its last hint recorded as
        // hidden.
        until(() -> header.getState() == RefreshState.Idle.INSTANCE && hints.toString().endsWith("(hidden);"));
        // The step and heart hints come while the header shows its loading row; the track hint
        // comes while the header is not refreshing.
        assertEquals("正在更新计步数据;正在更新心率数据;正在更新轨迹数据(hidden);", hints.toString());
        String today = WatchData.day("today");
        // These values change on the watch after the first sync, so the second sync must bring
        // values that differ from the stored ones.
        watch.data.stepDays.get(0).kcals = 321;
        watch.data.stepDays.get(0).perMinute[1439] = 99;
        watch.data.hrDays.get(0).values[4319] = 77;
        // Runs the header's refresh callback, as a pull-to-refresh would.
        header.getOnRefresh().invoke();
        until(() -> Wrist.rows("select step_kcals from step_info where step_date = '" + today + "'").equals("321;")
                && Wrist.rows("select hrDetail from hr_info where hrDate = '" + today + "'").endsWith(",77;"));
        until(() -> header.getState() == RefreshState.Idle.INSTANCE);
        // Still two rows per table: the second sync updated today's rows instead of adding new
        // ones.
        assertEquals("2;2;2;", Wrist.counts());
        assertEquals("321;", Wrist.rows("select step_kcals from step_info where step_date = '" + today + "'"));
        assertEquals(true, Wrist.rows("select step_num from step_info where step_date = '" + today + "'").endsWith(",99;"));
        assertEquals(true, Wrist.rows("select hrDetail from hr_info where hrDate = '" + today + "'").endsWith(",77;"));
    }

    /** Two syncs (the data page's and ReadService's) saving the same new day or track at once store it once. */
    @Test
    public void twoSyncsSavingOneDayKeepOneRow() throws Exception {
        HGApplication.Companion.setToken("C8:47:8C:10:20:30");
        SportSyncManager[] syncs = {new SportSyncManager(), new SportSyncManager()};
        // Ten rounds, each saving a new day, 240110 to 240119, from both managers at once.
        for (int n = 0; n < 10; n++) {
            StepDay.StepDayInfo stepDay = StepDay.StepDayInfo.newBuilder().setDay("2401" + (10 + n)).setTotalKcals(5).build();
            HrDay.HRDayInfo hrDay = HrDay.HRDayInfo.newBuilder().setDay(stepDay.getDay()).setInterval(600).build();
            GpsTime.GPSTimeInfo run = GpsTime.GPSTimeInfo.newBuilder().setTime(stepDay.getDay() + "080000")
                    .setType(GpsTime.SportType.valueOf("Run_InDoor")).build();
            // The barrier lets both threads go only when both have reached it, so the two saves of
            // a round start together.
            CyclicBarrier together = new CyclicBarrier(2);
            Thread[] threads = new Thread[2];
            for (int k = 0; k < 2; k++) {
                SportSyncManager.StepDayDetailTask steps = syncs[k].new StepDayDetailTask(Collections.singletonList(stepDay));
                // The step and heart tasks each get one detail pull in their results before the
                // save, so each has data to store for the day.
                steps.results.add(StepDay.StepDayDetailPull.newBuilder().setList(ByteString.copyFrom(new byte[] {1, 2})).build());
                SportSyncManager.HrDayDetailTask hrs = syncs[k].new HrDayDetailTask(Collections.singletonList(hrDay));
                hrs.results.add(HrDay.HRDayDetailPull.newBuilder().setList(ByteString.copyFrom(new byte[] {70})).build());
                SportSyncManager.GpsDetailTask gps = syncs[k].new GpsDetailTask(Collections.singletonList(run));
                threads[k] = new Thread(() -> {
                    try {
                        together.await();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    steps.saveStepDay(stepDay);
                    hrs.saveHrDay(hrDay);
                    gps.saveIndoorRun(run);
                });
                threads[k].start();
            }
            // Both threads of a round finish before the next round starts, so each race is over
            // one day only.
            for (Thread t : threads) t.join();
        }
        // One row per day in each table: 10, not 20.
        assertEquals("10;10;10;", Wrist.counts());
    }

    /** An answer that comes after its request's wait ran out does not count as the next request's answer. */
    @Test
    public void lateAnswerDoesNotAnswerTheNextRequest() throws Exception {
        SportSyncManager.GpsListTask task = new SportSyncManager().new GpsListTask();
        // No answer comes, so the wait runs out and the task reports a timeout.
        task.awaitResponse();
        assertTrue(task.isTimeout());
        // This pullNext comes after the timeout and must not release the wait started next.
        task.pullNext();
        Thread next = new Thread(task::awaitResponse);
        next.start();
        next.join(1000);
        // The new wait is still blocked after a 1 s join, so the earlier pullNext was not taken as
        // its answer.
        assertTrue(next.isAlive());
        // The pullNext made while the new wait is running releases it, and the wait ends without a
        // timeout.
        task.pullNext();
        next.join();
        assertFalse(task.isTimeout());
    }
}
