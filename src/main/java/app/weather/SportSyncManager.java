/*
 * Pulls sport, step and heart-rate history from a watch over BLE and saves it in the app's Room
 * database. setSyncing writes a SyncAction. The sync runs as a chain of SyncTask runnables, each
 * started on a new thread: GpsListTask leads to GpsDetailTask or StepDayTask, StepDayTask to
 * StepDayDetailTask or HrDayTask, and HrDayTask to HrDayDetailTask or notifyFinished. Each list
 * task pages through a count held on the outer object, and each detail task pulls per-record data
 * and saves it. All tasks share the outer cancelled flag, the gpsCount syncing flag and the
 * callback fields, and silent mode, read from HGApplication, ends the chain early at several
 * points.
 */
package app.weather;

import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import com.example.administrator.hgck_watch.database.MyDataBase;
import com.zalvelio.protocbuf.entity.GpsTime;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.StepDay;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;

import app.fragment.MineFragment;
import app.coroutines.CallbackDispatcher;
import app.coroutines.DeviceConnectionCheck;
import app.device.DeviceInfo2;
import app.device.ProfileInfo;
import app.device.SportRecord;
import app.device.command.WeatherCommand;
import app.storage.dao.GpsInfoDao;
import app.storage.dao.GpsInfoDaoImpl;
import app.storage.dao.HrInfoDao;
import app.storage.dao.HrInfoDaoImpl;
import app.storage.dao.StepInfoDao;
import app.storage.dao.StepInfoDaoImpl;
import app.callback.SettingToastCallback;
import app.firmwareupdate.SyncTask;
import app.model2.WeatherInfo;
import device.action.BaseE2Action;
import device.action.StreamPushAction;
import device.action.WeatherPushAction;
import device.sync.GpsDetailAction;
import device.sync.GpsDetailLegacyAction;
import device.sync.GpsListAction;
import device.sync.GpsListLegacyAction;
import device.sync.HrListAction;
import device.sync.HrListLegacyAction;
import device.sync.StepListAction;
import device.sync.StepListLegacyAction;
import device.sync.SyncAction;
import device.timesync.BaseCommand;
import ezon.EzonWatchUtils;
import ezon.ble.BleManager;
import ezon.ble.DataRequests;
import ezon.ble.NetworkCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import kotlin.text.StringsKt;
import app.coroutines.DeviceCallback;

/**
 * Holds the state the inner tasks share; the task classes are non-static, so each reads and writes
 * these fields through SportSyncManager.this.
 */
public final class SportSyncManager {
    /**
     * Checked at the start of every task run and after every request; when true, the task returns
     * without saving further and without starting the next task. setSyncing resets it to false.
     */
    public boolean cancelled;
    /**
     * Holds the value last passed to setSyncing. When true, detail tasks handle only the latest
     * GPS record and today's step and HR day, GpsDetailTask hands its record to
     * setBluetoothService, and notifyFinished invokes its callbacks.
     */
    public boolean gpsCount;
    /**
     * Number of HR day entries HrDayTask pages through; outside silent mode a zero sends the sync
     * straight to notifyFinished.
     */
    public int hrCount;
    /**
     * Invoked by notifyFinished after onGpsFinishCallback, and only when the syncing flag is set.
     */
    public Function0<Unit> onFinishCallback;
    public Function0<Unit> onGpsFinishCallback;
    /**
     * Invoked at the start of each HrDayTask run that was not cancelled.
     */
    public Function0<Unit> onHrStartCallback;
    /**
     * Invoked by setSyncing(true) before the SyncAction is written.
     */
    public Function0<Unit> onStartCallback;
    /**
     * Invoked at the start of each StepDayTask run that was not cancelled.
     */
    public Function0<Unit> onStepStartCallback;
    /**
     * Number of step day entries StepDayTask pages through; outside silent mode a zero skips
     * straight to heart rate.
     */
    public int stepCount;
    /**
     * Number of GPS summary entries GpsListTask requests; outside silent mode a zero skips
     * straight to step sync.
     */
    public int totalGpsCount;

    /**
     * Stores the syncing flag and clears cancellation, fires onStartCallback only for true, then
     * sends a SyncAction whose replies go to a CallbackDispatcher built on this object. The action
     * is sent for false as well.
     */
    public final void setSyncing(boolean syncing) {
        this.gpsCount = syncing;
        this.cancelled = false;
        if (syncing) {
            Function0<Unit> startCallback = this.onStartCallback;
            if (startCallback != null) {
                startCallback.invoke();
            }
        }
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this);
        // The dispatcher is offered to DataRequests.postUnavailable first; when that returns true
        // the method returns and no action is written.
        if (DataRequests.postUnavailable(callbackDispatcher)) {
            return;
        }
        BaseE2Action syncAction = new SyncAction();
        syncAction.callback = callbackDispatcher;
        BleManager.getInstance().writeToWatch(syncAction);
    }

    /**
     * Does nothing unless the syncing flag is set; then the GPS-finish callback runs before the
     * general finish callback, each skipped when null.
     */
    public final void notifyFinished() {
        if (!this.gpsCount) {
            return;
        }
        Function0<Unit> gpsFinishCallback = this.onGpsFinishCallback;
        if (gpsFinishCallback != null) {
            gpsFinishCallback.invoke();
        }
        Function0<Unit> finishCallback = this.onFinishCallback;
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }

    // Inserts the record unless a record with the same mac and date is already stored; one
    // caller at a time, so two chains saving the same record store it once
    public static synchronized final Unit saveSportRecord(SportSyncManager sportSyncManager, SportRecord record) {
        // Without a database nothing is stored and null is returned instead of Unit.INSTANCE; the
        // callers in this class ignore the return value.
        HGApplication.Companion companion = HGApplication.Companion;
        MyDataBase myDataBase = companion.getDatabase();
        if (myDataBase == null) {
            return null;
        }
        GpsInfoDao gpsInfoDao = myDataBase.getGpsInfoDao();
        String sportMac = record.getSportMac();
        // A record without a mac falls back to the application token. If that is null too,
        // parameter 1 binds SQL NULL, and an equality test against NULL matches no row, so the
        // record is inserted.
        if (sportMac == null) {
            sportMac = companion.getToken();
        }
        String sportDate = record.getSportDate();
        GpsInfoDaoImpl gpsInfoDaoImpl = (GpsInfoDaoImpl) gpsInfoDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from gps_info where gpsMac = ? and gpsDate = ? ", 2);
        if (sportMac == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sportMac);
        }
        if (sportDate == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, sportDate);
        }
        gpsInfoDaoImpl.__db.assertNotSuspendingTransaction();
        // The cursor and the pooled RoomSQLiteQuery are released in the finally block even when
        // reading throws.
        Cursor cursor = DBUtil.query(gpsInfoDaoImpl.__db, query, false, null);
        boolean hasRecord;
        try {
            // An empty result makes moveToFirst false, which counts as no stored record.
            hasRecord = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
        if (!hasRecord) {
            GpsInfoDaoImpl insertDao = (GpsInfoDaoImpl) myDataBase.getGpsInfoDao();
            insertDao.__db.assertNotSuspendingTransaction();
            // The insert commits only when it returns normally; endTransaction in the finally
            // block rolls it back if it throws.
            insertDao.__db.beginTransaction();
            try {
                insertDao.__insertionAdapterOfSportRecord.insert(record);
                insertDao.__db.setTransactionSuccessful();
            } finally {
                insertDao.__db.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Pages through totalGpsCount GPS summaries in requests of up to five, then hands the
     * collected results to GpsDetailTask, or starts StepDayTask when nothing came back.
     */
    public final class GpsListTask extends SyncTask<GpsTime.GPSTimeInfo> {
        @Override // app.firmwareupdate.SyncTask, java.lang.Runnable
        public void run() {
            if (SportSyncManager.this.cancelled) {
                return;
            }
            // With no entries outside silent mode, no progress is started and step sync begins at
            // once on a new thread; in silent mode the empty loop below runs instead and the
            // method ends without starting step sync.
            if (SportSyncManager.this.totalGpsCount == 0 && !HGApplication.Companion.getSilentMode()) {
                new Thread(new StepDayTask()).start();
                return;
            }
            startProgress();
            while (this.index < SportSyncManager.this.totalGpsCount) {
                int start = this.index;
                // At most 5 entries per request
                int count = SportSyncManager.this.totalGpsCount - start;
                // With totalGpsCount 12 and index 10, count is 12 - 10 = 2, below the cap, so it
                // stays 2.
                if (5 <= count) {
                    count = 5;
                }
                PullCallback pullCallback = new PullCallback(this, count);
                // The action class follows DeviceConnectionCheck.isDeviceConnected, and both
                // variants carry the same start and count. When postUnavailable returns true
                // nothing is written, but awaitResponse is still called.
                if (!DataRequests.postUnavailable(pullCallback)) {
                    BaseE2Action gpsListAction;
                    if (DeviceConnectionCheck.isDeviceConnected()) {
                        GpsListAction action = new GpsListAction();
                        gpsListAction = action;
                        action.start = start;
                        action.count = count;
                    } else {
                        GpsListLegacyAction action = new GpsListLegacyAction();
                        gpsListAction = action;
                        action.start = start;
                        action.count = count;
                    }
                    gpsListAction.callback = pullCallback;
                    BleManager.getInstance().writeToWatch(gpsListAction);
                }
                awaitResponse();
                // After a timeout the index steps by one, so the next request begins one entry
                // later.
                if (isTimeout()) {
                    this.index++;
                }
                // A cleared initialized flag breaks out and still passes any results onward, while
                // cancellation returns without starting another task.
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            // In silent mode the chain ends here whether or not results arrived; otherwise empty
            // results skip to steps and non-empty ones go to GpsDetailTask.
            if (HGApplication.Companion.getSilentMode() || results.size() <= 0) {
                if (HGApplication.Companion.getSilentMode()) {
                    return;
                }
                new Thread(new StepDayTask()).start();
                return;
            }
            new Thread(new GpsDetailTask(results)).start();
        }
    }

    /**
     * Turns the GPS summaries from GpsListTask into SportRecord rows: indoor runs are saved from
     * their summary alone, and other types first pull their track points in chunks.
     */
    public final class GpsDetailTask extends SyncTask<GpsTime.GPSLocationInfo> {
        /**
         * GpsListTask starts this task only with non-empty results; run throws
         * NoSuchElementException on an empty list while the syncing flag is set.
         */
        public final List<GpsTime.GPSTimeInfo> gpsList;

        public GpsDetailTask(List<GpsTime.GPSTimeInfo> gpsList) {
            super();
            Intrinsics.checkNotNullParameter(gpsList, "gpsList");
            this.gpsList = gpsList;
        }

        /**
         * Copies the summary's time, type, duration, steps, calories, heart rates and step
         * frequency into a SportRecord as strings, without track, distance, pace or speed, and
         * saves it through saveSportRecord, which skips an existing mac and date.
         */
        public final void saveIndoorRun(GpsTime.GPSTimeInfo timeInfo) {
            SportRecord sportRecord = new SportRecord();
            SportSyncManager sportSyncManager = SportSyncManager.this;
            sportRecord.setMId(null);
            sportRecord.setSportMac(HGApplication.Companion.getToken());
            String time = timeInfo.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "timeInfo.time");
            sportRecord.setSportDate(formatDateTime(time));
            sportRecord.setSportType(timeInfo.getType().name());
            sportRecord.setSportDuration(formatDuration(timeInfo.getDuration()));
            sportRecord.setSportStepNum(String.valueOf(timeInfo.getTotalSteps()));
            sportRecord.setSportKcal(String.valueOf(timeInfo.getTotalKcals()));
            sportRecord.setSportAvgHeartRate(String.valueOf(timeInfo.getAvgHr()));
            sportRecord.setSportMaxHeartRate(String.valueOf(timeInfo.getMaxHr()));
            sportRecord.setSportStepFreq(String.valueOf(timeInfo.getAvgStepFreq()));
            SportSyncManager.saveSportRecord(sportSyncManager, sportRecord);
        }

        /**
         * Pulls track points for one summary, with index running over its actual duration, then
         * saves one SportRecord built from the points and the summary. Nothing is saved when no
         * points arrived, and a cancelled run returns before saving.
         */
        public final void syncGpsSegments(GpsTime.GPSTimeInfo timeInfo) {
            startProgress();
            while (this.index < timeInfo.getActualDuration()) {
                int actualDuration = timeInfo.getActualDuration() - this.index;
                // Each request covers at most ten times the location interval: with actualDuration
                // 95 and locInterval 3 the cap is 30, and at index 90 the remaining 5 are sent as
                // they are.
                int locInterval = timeInfo.getLocInterval() * 10;
                if (actualDuration > locInterval) {
                    actualDuration = locInterval;
                }
                int start = this.index;
                PullCallback pullCallback = new PullCallback(this, actualDuration);
                if (!DataRequests.postUnavailable(pullCallback)) {
                    BaseE2Action gpsDetailAction;
                    if (DeviceConnectionCheck.isDeviceConnected()) {
                        GpsDetailAction action = new GpsDetailAction();
                        gpsDetailAction = action;
                        action.timeInfo = timeInfo;
                        action.start = start;
                        action.count = actualDuration;
                    } else {
                        GpsDetailLegacyAction action = new GpsDetailLegacyAction();
                        gpsDetailAction = action;
                        action.timeInfo = timeInfo;
                        action.start = start;
                        action.count = actualDuration;
                    }
                    gpsDetailAction.callback = pullCallback;
                    BleManager.getInstance().writeToWatch(gpsDetailAction);
                }
                awaitResponse();
                if (isTimeout()) {
                    this.index++;
                }
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            if (results.size() > 0) {
                SportRecord sportRecord = new SportRecord();
                SportSyncManager sportSyncManager = SportSyncManager.this;
                sportRecord.setMId(null);
                sportRecord.setSportMac(HGApplication.Companion.getToken());
                // The track is the Gson JSON array of the pulled location points, in the order
                // they sit in results.
                sportRecord.setSportTrack(new Gson().toJson(results));
                // Distance is stored as metres divided by 1000 in float text, so 5000 becomes 5.0.
                sportRecord.setSportDistance(String.valueOf(timeInfo.getTotalMetres() / 1000.0f));
                sportRecord.setSportDuration(formatDuration(timeInfo.getDuration()));
                String time = timeInfo.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "timeInfo.time");
                sportRecord.setSportDate(formatDateTime(time));
                sportRecord.setSportMaxHeartRate(String.valueOf(timeInfo.getMaxHr()));
                sportRecord.setSportAvgHeartRate(String.valueOf(timeInfo.getAvgHr()));
                sportRecord.setSportStepNum(String.valueOf(timeInfo.getTotalSteps()));
                sportRecord.setSportStepFreq(String.valueOf(timeInfo.getAvgStepFreq()));
                sportRecord.setSportKcal(String.valueOf(timeInfo.getTotalKcals()));
                sportRecord.setSportPace(String.valueOf(timeInfo.getAvgPace()));
                sportRecord.setSportType(timeInfo.getType().name());
                // Average speed is metres times 3600, divided by 1000, divided by duration: 5000
                // over 1800 gives 18000 / 1800 = 10.0.
                sportRecord.setSportAvgSpeed(String.valueOf(((timeInfo.getTotalMetres() * 3600) / 1000.0f) / timeInfo.getDuration()));
                // Only while the syncing flag is set is the record handed to
                // HGApplication.Companion.setBluetoothService before it is saved.
                if (sportSyncManager.gpsCount) {
                    HGApplication.Companion.setBluetoothService(sportRecord);
                }
                SportSyncManager.saveSportRecord(sportSyncManager, sportRecord);
            }
        }

        // Formats seconds as HH:mm:ss
        public final String formatDuration(int duration) {
            String hourText;
            String minuteText;
            String secondText;
            // Each part below ten gets a leading zero: 3725 gives 1 hour with 125 left, which is 2
            // minutes and 5 seconds, so "01:02:05". Hours are not capped, so 100 hours print as
            // three digits.
            int hours = duration / 3600;
            int rest = duration % 3600;
            int minutes = rest / 60;
            int seconds = rest % 60;
            if (hours < 10) {
                hourText = Intrinsics.stringPlus("0", Integer.valueOf(hours));
            } else {
                hourText = String.valueOf(hours);
            }
            if (minutes < 10) {
                minuteText = Intrinsics.stringPlus("0", Integer.valueOf(minutes));
            } else {
                minuteText = String.valueOf(minutes);
            }
            if (seconds < 10) {
                secondText = Intrinsics.stringPlus("0", Integer.valueOf(seconds));
            } else {
                secondText = String.valueOf(seconds);
            }
            return hourText + ':' + minuteText + ':' + secondText;
        }

        // Turns "yyMMddHHmmss" into "20yy.MM.dd\tHH:mm:ss"
        public final String formatDateTime(String sig) {
            // slice takes inclusive index ranges, so each pair of characters is copied with its
            // separator. Characters after index 11 are ignored, an input shorter than 12
            // characters makes slice throw, and date and time are joined by a tab.
            StringBuilder sb = new StringBuilder();
            sb.append("20");
            sb.append((Object) StringsKt.slice(sig, new IntRange(0, 1)));
            sb.append('.');
            sb.append((Object) StringsKt.slice(sig, new IntRange(2, 3)));
            sb.append('.');
            sb.append((Object) StringsKt.slice(sig, new IntRange(4, 5)));
            sb.append('\t');
            sb.append((Object) StringsKt.slice(sig, new IntRange(6, 7)));
            sb.append(':');
            sb.append((Object) StringsKt.slice(sig, new IntRange(8, 9)));
            sb.append(':');
            sb.append((Object) StringsKt.slice(sig, new IntRange(10, 11)));
            return sb.toString();
        }

        @Override // app.firmwareupdate.SyncTask, java.lang.Runnable
        public void run() {
            GpsTime.GPSTimeInfo latestInfo;
            if (SportSyncManager.this.cancelled) {
                return;
            }
            // Marks the task busy; the cancelled returns further down leave it marked, since they
            // skip setRunning(false).
            setRunning(true);
            if (SportSyncManager.this.gpsCount) {
                // Only the most recent record is synced
                Iterator<GpsTime.GPSTimeInfo> it = this.gpsList.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Times are parsed as longs; because the digits run from year down to second, the
                // largest number is the latest time. A non-numeric time makes parseLong throw.
                String time = it.next().getTime();
                Intrinsics.checkNotNullExpressionValue(time, "it.time");
                long latestTime = Long.parseLong(time);
                while (it.hasNext()) {
                    String nextTime = it.next().getTime();
                    Intrinsics.checkNotNullExpressionValue(nextTime, "it.time");
                    long parsedTime = Long.parseLong(nextTime);
                    if (latestTime < parsedTime) {
                        latestTime = parsedTime;
                    }
                }
                List<GpsTime.GPSTimeInfo> list = this.gpsList;
                // The backward scan takes the last list entry carrying that time, so among
                // duplicates the later one wins; latestInfo stays null only if no entry matches.
                ListIterator<GpsTime.GPSTimeInfo> listIterator = list.listIterator(list.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        latestInfo = null;
                        break;
                    }
                    latestInfo = listIterator.previous();
                    String previousTime = latestInfo.getTime();
                    Intrinsics.checkNotNullExpressionValue(previousTime, "it.time");
                    if (Long.parseLong(previousTime) == latestTime) {
                        break;
                    }
                }
                if (latestInfo != null) {
                    // Types are compared by enum name: Run_InDoor is saved from the summary alone,
                    // and any other type pulls its track first.
                    if (Intrinsics.areEqual(latestInfo.getType().name(), "Run_InDoor")) {
                        saveIndoorRun(latestInfo);
                    } else {
                        syncGpsSegments(latestInfo);
                    }
                }
            } else {
                // Without the syncing flag every summary is handled in list order, with
                // cancellation checked before each one.
                for (GpsTime.GPSTimeInfo timeInfo : this.gpsList) {
                    if (SportSyncManager.this.cancelled) {
                        return;
                    }
                    if (Intrinsics.areEqual(timeInfo.getType().name(), "Run_InDoor")) {
                        saveIndoorRun(timeInfo);
                    } else {
                        syncGpsSegments(timeInfo);
                    }
                }
            }
            setRunning(false);
            // In silent mode the chain stops after the GPS details; otherwise step sync follows on
            // a new thread.
            if (HGApplication.Companion.getSilentMode()) {
                return;
            }
            new Thread(new StepDayTask()).start();
        }
    }

    /**
     * Lists the step days on the watch, up to five entries per request until stepCount, then
     * starts StepDayDetailTask with the results, or HrDayTask when none arrived.
     */
    public final class StepDayTask extends SyncTask<StepDay.StepDayInfo> {
        public StepDayTask() {
            super();
        }

        @Override // app.firmwareupdate.SyncTask, java.lang.Runnable
        public void run() {
            if (SportSyncManager.this.cancelled) {
                return;
            }
            Function0<Unit> onStepStartCallback = SportSyncManager.this.onStepStartCallback;
            if (onStepStartCallback != null) {
                onStepStartCallback.invoke();
            }
            // MainActivity.isConnected is set before the zero-count check, so both paths set it.
            MainActivity.isConnected = true;
            // As with GPS, an empty count outside silent mode skips to heart rate at once, while
            // silent mode runs the empty loop and stops the chain below.
            if (SportSyncManager.this.stepCount == 0 && !HGApplication.Companion.getSilentMode()) {
                new Thread(new HrDayTask()).start();
                return;
            }
            startProgress();
            while (this.index < SportSyncManager.this.stepCount) {
                int start = this.index;
                // At most 5 entries per request
                int count = SportSyncManager.this.stepCount - start;
                // With stepCount 7, index 5 leaves 7 - 5 = 2, so that request asks for 2.
                if (5 <= count) {
                    count = 5;
                }
                PullCallback pullCallback = new PullCallback(this, count);
                if (!DataRequests.postUnavailable(pullCallback)) {
                    BaseE2Action stepListAction;
                    if (DeviceConnectionCheck.isDeviceConnected()) {
                        StepListAction action = new StepListAction();
                        stepListAction = action;
                        action.start = start;
                        action.count = count;
                    } else {
                        StepListLegacyAction action = new StepListLegacyAction();
                        stepListAction = action;
                        action.start = start;
                        action.count = count;
                    }
                    stepListAction.callback = pullCallback;
                    BleManager.getInstance().writeToWatch(stepListAction);
                }
                awaitResponse();
                // A timeout moves the index on by one entry so the next request starts past it.
                if (isTimeout()) {
                    this.index++;
                }
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            // Silent mode ends the chain here; otherwise empty results skip to heart rate, and any
            // results start StepDayDetailTask.
            if (HGApplication.Companion.getSilentMode() || results.size() <= 0) {
                if (HGApplication.Companion.getSilentMode()) {
                    return;
                }
                new Thread(new HrDayTask()).start();
                return;
            }
            new Thread(new StepDayDetailTask(results)).start();
        }
    }

    /**
     * Pulls step detail for each listed day and saves one ProfileInfo row per day, using a fixed
     * minute grid on the H839 model and plain concatenation on other models.
     */
    public final class StepDayDetailTask extends SyncTask<StepDay.StepDayDetailPull> {
        public final List<StepDay.StepDayInfo> stepDayList;

        public StepDayDetailTask(List<StepDay.StepDayInfo> stepDayInfo) {
            super();
            Intrinsics.checkNotNullParameter(stepDayInfo, "stepDayInfo");
            this.stepDayList = stepDayInfo;
        }

        /**
         * Builds the row from the token, the day, a calorie total and the detail string, then
         * updates the stored day or inserts it. Nothing is written when no detail was pulled or
         * when the database is null.
         */
        public final void saveStepDay(StepDay.StepDayInfo stepDayInfo) {
            if (results.size() > 0) {
                ProfileInfo profileInfo = new ProfileInfo();
                profileInfo.id = null;
                profileInfo.name = HGApplication.Companion.getToken();
                profileInfo.avatar = stepDayInfo.getDay();
                // On H839 the calorie value comes from getDayTotalKcals, on other models from
                // getTotalKcals; either is stored as text in email.
                profileInfo.email = String.valueOf(Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839") ? stepDayInfo.getDayTotalKcals() : stepDayInfo.getTotalKcals());
                String str = "";
                if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                    // One value per minute of the day, placed by range index
                    StringBuilder sb = new StringBuilder();
                    // Minutes with no pulled value stay 0, a later pull overwrites an earlier one
                    // for the same minute, and indexes at or past 1440 are dropped. A pull at
                    // range index 1438 with three bytes sets minutes 1438 and 1439 and discards
                    // the third byte.
                    int[] minuteValues = new int[1440];
                    for (StepDay.StepDayDetailPull pull : results) {
                        ByteString list = pull.getList();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            // & 0xff reads each byte as unsigned, so 0xC8 yields 200 rather than
                            // -56.
                            int value = list.byteAt(i) & 0xff;
                            if (pull.getRangeIndex() + i < 1440) {
                                minuteValues[pull.getRangeIndex() + i] = value;
                            }
                        }
                    }
                    int minute = 0;
                    while (minute < 1440) {
                        int value = minuteValues[minute];
                        minute++;
                        sb.append(value + ",");
                    }
                    // The grid always appends 1440 values, so the trailing comma is always cut.
                    if (sb.length() >= 1) {
                        str = sb.substring(0, sb.length() - 1);
                    }
                } else {
                    // Other models keep values in results order with no positions, so a missing
                    // chunk shortens the list instead of leaving zeros.
                    StringBuilder sb = new StringBuilder();
                    for (StepDay.StepDayDetailPull stepDayDetailPull : results) {
                        Iterator<Byte> byteIterator = stepDayDetailPull.getList().iterator();
                        while (byteIterator.hasNext()) {
                            byte byteValue = byteIterator.next();
                            sb.append((byteValue & 0xff) + ",");
                        }
                    }
                    // With no bytes at all the string stays empty.
                    if (sb.length() >= 1) {
                        str = sb.substring(0, sb.length() - 1);
                    }
                }
                profileInfo.phone = str;
                MyDataBase myDataBase = HGApplication.Companion.getDatabase();
                if (myDataBase != null) {
                    // Update the stored day; insert it when no row was updated
                    StepInfoDao stepInfoDao = myDataBase.getStepInfoDao();
                    String kcal = profileInfo.email;
                    String detail = profileInfo.phone;
                    String mac = profileInfo.name;
                    if (mac == null) {
                        mac = HGApplication.Companion.getToken();
                    }
                    String day = profileInfo.avatar;
                    StepInfoDaoImpl stepInfoDaoImpl = (StepInfoDaoImpl) stepInfoDao;
                    stepInfoDaoImpl.__db.assertNotSuspendingTransaction();
                    // The prepared update takes kcal, detail, mac and day as parameters 1 to 4;
                    // any null binds SQL NULL.
                    SupportSQLiteStatement statement = stepInfoDaoImpl.__preparedStmtOfUpdateStepInfo.acquire();
                    if (kcal == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, kcal);
                    }
                    if (detail == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, detail);
                    }
                    if (mac == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, mac);
                    }
                    if (day == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, day);
                    }
                    // Update and possible insert share this outer transaction; the insert opens a
                    // nested one, and only the outer setTransactionSuccessful commits both.
                    stepInfoDaoImpl.__db.beginTransaction();
                    int updated;
                    try {
                        updated = statement.executeUpdateDelete();
                        // No row updated means the day is new, so it is inserted within the same
                        // transaction: a second chain saving the same day waits for it.
                        if (updated == 0) {
                            StepInfoDaoImpl insertDao = (StepInfoDaoImpl) myDataBase.getStepInfoDao();
                            insertDao.__db.assertNotSuspendingTransaction();
                            insertDao.__db.beginTransaction();
                            try {
                                insertDao.__insertionAdapterOfStepInfoEntity.insert(profileInfo);
                                insertDao.__db.setTransactionSuccessful();
                            } finally {
                                insertDao.__db.endTransaction();
                            }
                        }
                        stepInfoDaoImpl.__db.setTransactionSuccessful();
                    } catch (Throwable th) {
                        stepInfoDaoImpl.__db.endTransaction();
                        stepInfoDaoImpl.__preparedStmtOfUpdateStepInfo.release(statement);
                        throw th;
                    }
                    // On success the transaction commits before the statement is released, in the
                    // same order as the failure path.
                    stepInfoDaoImpl.__db.endTransaction();
                    stepInfoDaoImpl.__preparedStmtOfUpdateStepInfo.release(statement);
                }
            }
        }

        /**
         * Pulls a day's 1440 minute values in requests of up to 120. The day is saved even when
         * the initialized flag drops mid-way; only cancellation skips the save.
         */
        public final void syncStepsNormal(StepDay.StepDayInfo info) {
            startProgress();
            while (this.index < 1440) {
                int start = this.index;
                // At most 120 minutes per request
                int count = 1440 - start;
                // At index 1400 the remaining 40 minutes form the last request.
                if (120 <= count) {
                    count = 120;
                }
                DataRequests.requestStepDayDetail(info, start, count, new PullCallback(this, count));
                awaitResponse();
                if (isTimeout()) {
                    this.index++;
                }
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            saveStepDay(info);
        }

        /**
         * Every request has count 0 and starts at the current index. There is no timeout skip, so
         * the loop ends only when DeviceCallback clears the flag, the connection drops, or
         * the run is cancelled.
         */
        public final void syncStepsH839(StepDay.StepDayInfo info) {
            startProgress();
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = true;
            // Request until the callback clears the flag
            while (booleanRef.element) {
                // The BooleanRef is handed to DeviceCallback so that it can clear element and stop
                // this loop.
                DataRequests.requestStepDayDetail(info, this.index, 0, new DeviceCallback(this, booleanRef));
                awaitResponse();
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            // Reached after the flag clears or the initialized flag drops; a cancelled run never
            // saves.
            saveStepDay(info);
        }

        @Override // app.firmwareupdate.SyncTask, java.lang.Runnable
        public void run() {
            if (SportSyncManager.this.cancelled) {
                return;
            }
            // Marks the task busy; the cancelled returns below skip setRunning(false).
            setRunning(true);
            if (SportSyncManager.this.gpsCount) {
                // Only today's record is synced
                StepDay.StepDayInfo todayInfo = null;
                Iterator<StepDay.StepDayInfo> it = this.stepDayList.iterator();
                while (it.hasNext()) {
                    StepDay.StepDayInfo next = it.next();
                    // Each entry's day is compared with helper.formatShortDate() and the first
                    // equal one is taken; if none matches nothing is pulled, but the chain still
                    // moves on to heart rate.
                    if (Intrinsics.areEqual(next.getDay(), HGApplication.Companion.getHelper().formatShortDate())) {
                        todayInfo = next;
                        break;
                    }
                }
                if (todayInfo != null) {
                    // The model is checked per day: H839 uses the open-ended pull, other models
                    // the fixed 1440-minute grid.
                    if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                        syncStepsH839(todayInfo);
                    } else {
                        syncStepsNormal(todayInfo);
                    }
                }
            } else {
                for (StepDay.StepDayInfo stepDayInfo : this.stepDayList) {
                    if (SportSyncManager.this.cancelled) {
                        return;
                    }
                    if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                        syncStepsH839(stepDayInfo);
                    } else {
                        syncStepsNormal(stepDayInfo);
                    }
                }
            }
            setRunning(false);
            // In silent mode the chain stops after step details; otherwise heart rate follows on a
            // new thread.
            if (HGApplication.Companion.getSilentMode()) {
                return;
            }
            new Thread(new HrDayTask()).start();
        }
    }

    /**
     * Lists heart-rate days, up to five per request until hrCount, then starts HrDayDetailTask or,
     * with no results or in silent mode, finishes the sync.
     */
    public final class HrDayTask extends SyncTask<HrDay.HRDayInfo> {
        public HrDayTask() {
            super();
        }

        @Override // app.firmwareupdate.SyncTask, java.lang.Runnable
        public void run() {
            if (SportSyncManager.this.cancelled) {
                return;
            }
            Function0<Unit> hrStartCallback = SportSyncManager.this.onHrStartCallback;
            if (hrStartCallback != null) {
                hrStartCallback.invoke();
            }
            // Sets MainActivity.isScanning and sends message 1 to MineFragment's handler when both
            // the fragment instance and its handler exist.
            MainActivity.isScanning = true;
            MineFragment mineFragment = MineFragment.Companion.getInstance();
            if (mineFragment != null) {
                Handler handler = mineFragment.getHandler();
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            }
            // Outside silent mode an empty HR count finishes at once; in silent mode the empty
            // loop runs and the same finish is reached below.
            if (!HGApplication.Companion.getSilentMode() && SportSyncManager.this.hrCount == 0) {
                MainActivity.isReading = true;
                SportSyncManager.this.notifyFinished();
                return;
            }
            startProgress();
            while (this.index < SportSyncManager.this.hrCount) {
                int start = this.index;
                // At most 5 entries per request
                int count = SportSyncManager.this.hrCount - start;
                if (5 <= count) {
                    count = 5;
                }
                PullCallback pullCallback = new PullCallback(this, count);
                if (!DataRequests.postUnavailable(pullCallback)) {
                    BaseE2Action hrListAction;
                    if (DeviceConnectionCheck.isDeviceConnected()) {
                        HrListAction action = new HrListAction();
                        hrListAction = action;
                        action.start = start;
                        action.count = count;
                    } else {
                        HrListLegacyAction action = new HrListLegacyAction();
                        hrListAction = action;
                        action.start = start;
                        action.count = count;
                    }
                    hrListAction.callback = pullCallback;
                    BleManager.getInstance().writeToWatch(hrListAction);
                }
                awaitResponse();
                if (isTimeout()) {
                    this.index++;
                }
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            // Unlike the GPS and step tasks, silent mode ends here through notifyFinished rather
            // than a bare return, and MainActivity.isReading is set first on both finishing paths.
            if (results.size() <= 0 || HGApplication.Companion.getSilentMode()) {
                MainActivity.isReading = true;
                SportSyncManager.this.notifyFinished();
            } else {
                new Thread(new HrDayDetailTask(results)).start();
            }
        }
    }

    /**
     * Pulls heart-rate detail for each listed day and saves one DeviceInfo2 row per day in the
     * same way StepDayDetailTask saves steps, with the grid sized by the day's interval, then
     * pushes cached weather and finishes the sync.
     */
    public final class HrDayDetailTask extends SyncTask<HrDay.HRDayDetailPull> {
        public final List<HrDay.HRDayInfo> hrDayList;

        public HrDayDetailTask(List<HrDay.HRDayInfo> dayInfo) {
            super();
            Intrinsics.checkNotNullParameter(dayInfo, "dayInfo");
            this.hrDayList = dayInfo;
        }

        /**
         * Stores nothing when no detail arrived. On DeviceInfo2, hrMac holds the token, hrDate the
         * day, hrInterval the interval and hrDetail the comma-separated detail.
         */
        public final void saveHrDay(HrDay.HRDayInfo hrDayInfo) {
            if (results.size() > 0) {
                DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                deviceInfo2.id = null;
                deviceInfo2.hrMac = HGApplication.Companion.getToken();
                deviceInfo2.hrDate = hrDayInfo.getDay();
                deviceInfo2.hrInterval = String.valueOf(hrDayInfo.getInterval());
                String str = "";
                if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                    // One value per interval slot of the day, placed by range index
                    int slots = slotCount(hrDayInfo.getInterval());
                    StringBuilder sb = new StringBuilder();
                    int[] slotValues = new int[slots];
                    for (HrDay.HRDayDetailPull pull : results) {
                        ByteString list = pull.getList();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            int value = list.byteAt(i) & 0xff;
                            if (pull.getRangeIndex() + i < slots) {
                                slotValues[pull.getRangeIndex() + i] = value;
                            }
                        }
                    }
                    int slot = 0;
                    while (slot < slots) {
                        int value = slotValues[slot];
                        slot++;
                        sb.append(value + ",");
                    }
                    // With zero slots, as for a non-positive interval, the builder stays empty and
                    // hrDetail is an empty string.
                    if (sb.length() >= 1) {
                        str = sb.substring(0, sb.length() - 1);
                    }
                } else {
                    // Other models concatenate values in results order, so gaps shorten the list.
                    StringBuilder sb = new StringBuilder();
                    for (HrDay.HRDayDetailPull hrDayDetailPull : results) {
                        Iterator<Byte> byteIterator = hrDayDetailPull.getList().iterator();
                        while (byteIterator.hasNext()) {
                            byte byteValue = byteIterator.next();
                            sb.append((byteValue & 0xff) + ",");
                        }
                    }
                    if (sb.length() >= 1) {
                        str = sb.substring(0, sb.length() - 1);
                    }
                }
                deviceInfo2.hrDetail = str;
                MyDataBase myDataBase = HGApplication.Companion.getDatabase();
                if (myDataBase != null) {
                    // Update the stored day; insert it when no row was updated
                    HrInfoDao hrInfoDao = myDataBase.getHrInfoDao();
                    String interval = deviceInfo2.hrInterval;
                    String detail = deviceInfo2.hrDetail;
                    String mac = deviceInfo2.hrMac;
                    if (mac == null) {
                        mac = HGApplication.Companion.getToken();
                    }
                    String day = deviceInfo2.hrDate;
                    HrInfoDaoImpl hrInfoDaoImpl = (HrInfoDaoImpl) hrInfoDao;
                    hrInfoDaoImpl.__db.assertNotSuspendingTransaction();
                    // Parameters 1 to 4 are interval, detail, mac and day, each binding NULL when
                    // null.
                    SupportSQLiteStatement statement = hrInfoDaoImpl.__preparedStmtOfUpdateHrInfo.acquire();
                    if (interval == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, interval);
                    }
                    if (detail == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, detail);
                    }
                    if (mac == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, mac);
                    }
                    if (day == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, day);
                    }
                    // Update and possible insert share one outer transaction; the nested insert
                    // transaction commits only when the outer one is marked successful.
                    hrInfoDaoImpl.__db.beginTransaction();
                    int updated;
                    try {
                        updated = statement.executeUpdateDelete();
                        // No row updated means the day is new, so it is inserted within the same
                        // transaction: a second chain saving the same day waits for it.
                        if (updated == 0) {
                            HrInfoDaoImpl insertDao = (HrInfoDaoImpl) myDataBase.getHrInfoDao();
                            insertDao.__db.assertNotSuspendingTransaction();
                            insertDao.__db.beginTransaction();
                            try {
                                insertDao.__insertionAdapterOfHrInfoEntity.insert(deviceInfo2);
                                insertDao.__db.setTransactionSuccessful();
                            } finally {
                                insertDao.__db.endTransaction();
                            }
                        }
                        hrInfoDaoImpl.__db.setTransactionSuccessful();
                    } catch (Throwable th) {
                        hrInfoDaoImpl.__db.endTransaction();
                        hrInfoDaoImpl.__preparedStmtOfUpdateHrInfo.release(statement);
                        throw th;
                    }
                    hrInfoDaoImpl.__db.endTransaction();
                    hrInfoDaoImpl.__preparedStmtOfUpdateHrInfo.release(statement);
                }
            }
        }

        /**
         * Returns the number of slots per day for the interval; a zero or negative interval yields
         * 0, which avoids division by zero and requests no slots.
         */
        private int slotCount(int interval) {
            return interval > 0 ? 86400 / interval : 0;
        }

        public final void syncHrNormal(HrDay.HRDayInfo info) {
            startProgress();
            // With 0 slots no request is sent, but saveHrDay is still called.
            int slots = slotCount(info.getInterval());
            while (this.index < slots) {
                int start = this.index;
                // At most 120 slots per request
                int count = slots - start;
                // With 288 slots, the request at index 240 asks for the remaining 48.
                if (120 <= count) {
                    count = 120;
                }
                DataRequests.requestHrDayDetail(info, start, count, new PullCallback(this, count));
                awaitResponse();
                if (isTimeout()) {
                    this.index++;
                }
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            saveHrDay(info);
        }

        public final void syncHrH839(HrDay.HRDayInfo info) {
            startProgress();
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = true;
            // Request until the callback clears the flag
            while (booleanRef.element) {
                // HrDayLoopCallback receives the flag and the day so it can clear element and end
                // this loop; every request uses the current index with count 0, and there is no
                // timeout skip.
                DataRequests.requestHrDayDetail(info, this.index, 0, new HrDayLoopCallback(this, booleanRef, info));
                awaitResponse();
                if (!HGApplication.Companion.getInitialized()) {
                    break;
                }
                if (SportSyncManager.this.cancelled) {
                    return;
                }
            }
            // Reached when the flag clears or the initialized flag drops; cancellation returns
            // before saving.
            saveHrDay(info);
        }

        @Override // app.firmwareupdate.SyncTask, java.lang.Runnable
        public void run() {
            if (SportSyncManager.this.cancelled) {
                return;
            }
            setRunning(true);
            if (SportSyncManager.this.gpsCount) {
                // Only today's record is synced
                HrDay.HRDayInfo todayInfo = null;
                Iterator<HrDay.HRDayInfo> it = this.hrDayList.iterator();
                while (it.hasNext()) {
                    HrDay.HRDayInfo next = it.next();
                    // Today is matched against helper.formatShortDate() and the first equal day is
                    // taken; with no match nothing is pulled.
                    if (Intrinsics.areEqual(next.getDay(), HGApplication.Companion.getHelper().formatShortDate())) {
                        todayInfo = next;
                        break;
                    }
                }
                if (todayInfo != null) {
                    // The model is checked per day: H839 uses the open-ended pull, other models
                    // the interval grid.
                    if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                        syncHrH839(todayInfo);
                    } else {
                        syncHrNormal(todayInfo);
                    }
                }
            } else {
                for (HrDay.HRDayInfo hrDayInfo : this.hrDayList) {
                    if (SportSyncManager.this.cancelled) {
                        return;
                    }
                    if (Intrinsics.areEqual(HGApplication.Companion.getModel(), "H839")) {
                        syncHrH839(hrDayInfo);
                    } else {
                        syncHrNormal(hrDayInfo);
                    }
                }
            }
            // A cancelled run returns here, before setRunning(false), the weather push and
            // notifyFinished.
            if (SportSyncManager.this.cancelled) {
                return;
            }
            setRunning(false);
            // isReading is set even in silent mode, but only non-silent runs push weather and call
            // notifyFinished.
            MainActivity.isReading = true;
            SportSyncManager sportSyncManager = SportSyncManager.this;
            if (!HGApplication.Companion.getSilentMode()) {
                // Push the cached weather to the watch before finishing
                WeatherInfo weatherInfo = WeatherService.getInstance().currentWeather;
                if (weatherInfo != null && weatherInfo.valid()) {
                    SettingToastCallback callback = SettingToastCallback.noopCallback;
                    // SettingToastCallback.noopCallback receives the result; when postUnavailable
                    // returns true, no command is built.
                    if (!DataRequests.postUnavailable(callback)) {
                        watch.DeviceInfo2 device = NetworkCache.getMainInstance().currentDevice();
                        // A null device reports failure through postFailure on the same callback
                        // and writes nothing.
                        if (device != null && weatherInfo.valid()) {
                            BaseCommand command;
                            // New-protocol devices get a WeatherPushAction whose includePressure
                            // comes from isNewProtocol, which is true on this branch.
                            if (EzonWatchUtils.isNewProtocol(device)) {
                                String model = device.getModel();
                                if (!TextUtils.isEmpty(model)) {
                                    "838".equalsIgnoreCase(model);
                                }
                                boolean newProtocol = EzonWatchUtils.isNewProtocol(device);
                                WeatherPushAction weatherPushAction = new WeatherPushAction();
                                weatherPushAction.weatherData = weatherInfo;
                                weatherPushAction.includePressure = newProtocol;
                                command = weatherPushAction;
                            } else if (EzonWatchUtils.isStreamProtocol(device)) {
                                StreamPushAction streamPushAction = new StreamPushAction(weatherInfo, false);
                                command = streamPushAction;
                            } else {
                                // Other devices get a WeatherCommand: simple is set when the
                                // device type, or the model when type is empty, equals "S6", and
                                // reversed takes isNewProtocol.
                                boolean isS6 = "S6".equals(TextUtils.isEmpty(device.type) ? device.getModel() : device.type);
                                boolean newProtocol = EzonWatchUtils.isNewProtocol(device);
                                WeatherCommand weatherCommand = new WeatherCommand();
                                weatherCommand.weatherData = weatherInfo;
                                weatherCommand.simple = isS6;
                                weatherCommand.reversed = newProtocol;
                                command = weatherCommand;
                            }
                            // The write's result is not waited for here; notifyFinished follows
                            // directly after it.
                            command.setCallback(callback);
                            BleManager.getInstance().writeToWatch(command);
                        } else {
                            DataRequests.postFailure(callback);
                        }
                    }
                }
                sportSyncManager.notifyFinished();
            }
        }
    }
}
