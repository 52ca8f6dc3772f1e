package jobs.c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.device.DeviceInfo2;
import app.device.ProfileInfo;
import app.device.UserInfo2;
import app.storage.dao.HrInfoDaoImpl;
import app.storage.dao.StepInfoDaoImpl;
import app.storage.dao.UserInfoDaoImpl;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.LaunchActivity;
import com.example.administrator.hgck_watch.database.MyDataBase;
import ezon.ble.BleManager;
import ezon.ble.NetworkCache;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import watch.standin.WatchStandIn;

/** The bound, connected watch of a model and the days the app has already synced from it. */
public final class Wrist {
    private Wrist() {
    }

    public static WatchStandIn connect(String model) {
        WatchStandIn watch = WatchStandIn.install(RuntimeEnvironment.getApplication(), model);
        HGApplication.Companion.setToken(watch.device.getAddress());
        HGApplication.Companion.setModel(model);
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setInitialized(false);
        BleManager.application = RuntimeEnvironment.getApplication();
        BleManager.instance = null;
        NetworkCache.mainInstance = null;
        BleManager.mainHandler = new Handler(Looper.getMainLooper());
        watch.DeviceInfo2 session = new watch.DeviceInfo2();
        session.name = watch.name;
        session.device = watch.device;
        HGApplication.Companion.setSession(session);
        NetworkCache.getMainInstance().startFetch(session, (code, device) -> HGApplication.Companion.setInitialized(code == 0), true);
        await(HGApplication.Companion::getInitialized);
        Robolectric.buildService(ReadService.class).create();
        return watch;
    }

    /** The first column of each row the query gives, each followed by ';'. */
    static String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = HGApplication.Companion.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) out.append(c.getString(0)).append(';');
        }
        return out.toString();
    }

    /** The numbers of gps_info, step_info and hr_info rows. */
    static String counts() {
        return rows("select count(*) from gps_info") + rows("select count(*) from step_info") + rows("select count(*) from hr_info");
    }

    /** What a new process starts without: the BLE layer's singletons, the link flag and the session outlive an earlier test's application. */
    public static void newProcess() {
        BleManager.instance = null;
        NetworkCache.mainInstance = null;
        HGApplication.Companion.setInitialized(false);
        HGApplication.Companion.setSession(null);
    }

    /** A watch bound earlier, the app just started: not yet connected, the main screen connects and syncs it (as in SyncTest). */
    static WatchStandIn stored(String model) {
        Application app = RuntimeEnvironment.getApplication();
        newProcess();
        WatchStandIn watch = WatchStandIn.install(app, model);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        // What the launch screen does after the agreement: SDKs and BLE layer, then ReadService.
        Robolectric.buildActivity(LaunchActivity.class).setup().get().initSdk();
        Robolectric.buildService(ReadService.class).create();
        HGApplication.Companion.setSilentMode(false);
        HGApplication.Companion.setToken(watch.device.getAddress());
        return watch;
    }

    /** Idles the main looper and lets IO coroutines run until the condition holds (8 s at most). */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** yyMMdd of today plus the given days, the step_info/hr_info date. */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(c.getTime());
    }

    static void io(Runnable r) {
        Thread t = new Thread(r);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static MyDataBase db() {
        return HGApplication.Companion.getDatabase();
    }

    /** A step day of the current watch: per-minute steps as the sync stores them. */
    static void steps(String date, String kcals, String minutes) {
        ProfileInfo row = new ProfileInfo();
        row.name = HGApplication.Companion.getToken();
        row.avatar = date;
        row.email = kcals;
        row.phone = minutes;
        io(() -> ((StepInfoDaoImpl) db().getStepInfoDao()).__insertionAdapterOfStepInfoEntity.insert(row));
    }

    /** A heart-rate day of the current watch. */
    static void heart(String date, String detail) {
        DeviceInfo2 row = new DeviceInfo2();
        row.hrMac = HGApplication.Companion.getToken();
        row.hrDate = date;
        row.hrInterval = "60";
        row.hrDetail = detail;
        io(() -> ((HrInfoDaoImpl) db().getHrInfoDao()).__insertionAdapterOfHrInfoEntity.insert(row));
    }

    /** The wearer's stride, as the profile screen stores it. */
    static void stride(String stride) {
        UserInfo2 user = new UserInfo2();
        user.userMac = HGApplication.Companion.getToken();
        user.userStride = stride;
        io(() -> ((UserInfoDaoImpl) db().getUserInfoDao()).__insertionAdapterOfUserInfoEntity.insert(user));
    }

    /** The wearer's weight, as the profile screen stores it. */
    static void weight(String weight) {
        UserInfo2 user = new UserInfo2();
        user.userMac = HGApplication.Companion.getToken();
        user.userWeight = weight;
        io(() -> ((UserInfoDaoImpl) db().getUserInfoDao()).__insertionAdapterOfUserInfoEntity.insert(user));
    }
}
