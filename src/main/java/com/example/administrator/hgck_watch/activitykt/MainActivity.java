package com.example.administrator.hgck_watch.activitykt;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabPagerBinding;
import app.callback.ConnectionCallback;
import app.coroutines.CallbackDispatcher;
import app.coroutines.LifecycleDispatcher;
import app.coroutines.MainStartLogPrintAction;
import app.coroutines.PermissionActivity;
import app.fragment.DataFragment;
import app.fragment.MineFragment;
import app.fragment.SetFragment;
import app.weather.LocationTool;
import app.weather.LogcatLogger;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.opensource.svgaplayer.SVGAImageView;

import ezon.ble.NetworkCache;
import fragments.FragmentsPagerAdapter;

import java.util.Arrays;
import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import watch.DeviceInfo2;

/**
 * The main screen: data, mine and settings pages in a ViewPager2 under a TabLayout. On resume
 * LifecycleDispatcher connects the stored watch (OperationConnectOrVersionCoroutine), once the
 * permission request has been answered (permissionBlocked).
 */
public final class MainActivity extends PermissionActivity {

    /** The shown main screen, or null; WeatherAnalyzeJob reaches messageHandler through it. */
    public static MainActivity instance;

    public static boolean isConnected;
    public static boolean isReading;
    public static boolean isScanning;
    public static boolean gpsDataReady;
    public static boolean stepDataReady;
    public static boolean heartRateDataReady;

    /** The address this screen has connected (or is connecting); "" until the first resume. */
    public String deviceAddress = "";

    /** True once the start-up permission request has been answered; the connect waits for it. */
    public volatile boolean permissionBlocked;

    /** Set when started from the launch screen: leaving with back then stops ReadService. */
    public boolean closeService;

    public final Lazy<DataFragment> dataFragment = LazyKt.lazy(() -> page(0, DataFragment::new));
    public final Lazy<MineFragment> myFragment = LazyKt.lazy(() -> page(1, MineFragment::new));
    public final Lazy<SetFragment> setFragment = LazyKt.lazy(() -> page(2, SetFragment::new));
    /** Tab labels, in page order; CallbackDispatcher (the tab strategy) reads them. */
    public final Lazy<String[]> tabTitles = LazyKt.lazy(() -> new String[]{"数据", "我的", "设置"});

    public final Lazy<TabPagerBinding> binding = LazyKt.lazy(() -> {
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.anim_photo;
        SVGAImageView animPhoto = ViewBindings.findChildViewById(inflate, id);
        if (animPhoto != null) {
            id = R.id.device_tab_layout;
            TabLayout deviceTabLayout = ViewBindings.findChildViewById(inflate, id);
            if (deviceTabLayout != null) {
                id = R.id.device_page_tab;
                ViewPager2 devicePageTab = ViewBindings.findChildViewById(inflate, id);
                if (devicePageTab != null) {
                    return new TabPagerBinding((FrameLayout) inflate, animPhoto, deviceTabLayout, devicePageTab);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    });

    /** Message 100: new weather arrived, the data page redraws it. */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100 && dataFragment.isInitialized() && dataFragment.getValue().getView() != null) {
                dataFragment.getValue().updateWeatherView();
            }
        }
    };

    /** The page the pager restored after a recreation (tagged "f" and its position), else a new one. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(int position, Supplier<T> create) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + position);
        return restored != null ? (T) restored : create.get();
    }

    public final TabPagerBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Intent it = getIntent();
        closeService = it != null && it.getBooleanExtra("closeService", false);
        setContentView(getBinding().rootView);
        ViewPager2 pager = getBinding().devicePageTab;
        pager.setAdapter(new FragmentsPagerAdapter(this, new Fragment[]{dataFragment.getValue(), myFragment.getValue(), setFragment.getValue()}));
        // All three pages are kept, so connection results can reach the mine and settings pages.
        pager.setOffscreenPageLimit(2);
        new TabLayoutMediator(getBinding().deviceTabLayout, pager, new CallbackDispatcher(this)).attach();
        getLifecycle().addObserver(new LifecycleDispatcher(this));
        // Location serves both the watch scan and the city of the weather request.
        requestPermissionsIfNeeded(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"), () -> {
            permissionBlocked = true;
            requestWeather();
            return Unit.INSTANCE;
        });
        // One request at a time: storage is asked for once location is answered; granted, the log copy starts.
        if (permissionBlocked) {
            requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new MainStartLogPrintAction(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The app is in the foreground: toasts show and the sync stages chain.
        HGApplication.Companion.setSilentMode(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Arrays.asList(permissions).contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLogPrint();
            }
            return;
        }
        // Answered either way: the connect goes on, and the weather is asked for; then storage,
        // unless the request was cancelled (empty arrays, as when another request is showing).
        permissionBlocked = true;
        requestWeather();
        if (permissions.length > 0) {
            requestPermissionsIfNeeded(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), new MainStartLogPrintAction(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the Bluetooth-enable prompt of OperationConnectOrVersionCoroutine.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            connectWatch();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && closeService) {
            stopService(new Intent(this, ReadService.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /** Called after a successful connect: the pages follow the watch model and the data syncs. */
    public static void initializeApp(MainActivity activity) {
        activity.deviceAddress = HGApplication.Companion.getToken();
        activity.dataFragment.getValue().updateRoomLayoutVisibility();
        activity.setFragment.getValue().updateModelVisibility();
        if (activity.dataFragment.getValue().getView() != null) {
            activity.dataFragment.getValue().refresh();
        }
    }

    /** Connects the stored watch (HGApplication.token); the result goes to ConnectionCallback. */
    public final void connectWatch() {
        deviceAddress = HGApplication.Companion.getToken();
        DeviceInfo2 session = HGApplication.Companion.getSession();
        if (session == null || session.device == null || !HGApplication.Companion.getToken().equals(session.device.getAddress())) {
            session = new DeviceInfo2();
            session.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(HGApplication.Companion.getToken());
            // A later start has no name from a pairing: the bonded watch reports it (e.g. 958H_1A2B3C).
            session.name = session.device.getName();
            HGApplication.Companion.setSession(session);
        }
        NetworkCache.getMainInstance().startFetch(session, new ConnectionCallback(this), true);
    }

    /** Forgets the previous watch's state before another watch is connected. */
    public final void resetState() {
        deviceAddress = HGApplication.Companion.getToken();
        isConnected = false;
        isReading = false;
        isScanning = false;
        gpsDataReady = false;
        stepDataReady = false;
        heartRateDataReady = false;
    }

    /** Looks up the phone's city and asks for its weather; the answer comes as message 100. */
    public final void requestWeather() {
        LocationTool tool = new LocationTool();
        HGApplication.Companion.setCity("");
        tool.requestCityName(tool.findLastLocation(), city -> {
            HGApplication.Companion.getHgApplication().requestCityWeather(city);
            return Unit.INSTANCE;
        });
    }

    /** Copies this process's logcat to a file (debug aid). */
    public final void startLogPrint() {
        if (LogcatLogger.instance == null) {
            LogcatLogger.instance = new LogcatLogger();
        }
        LogcatLogger logger = LogcatLogger.instance;
        if (logger.writer == null) {
            logger.writer = new LogcatLogger.LogcatWriter((Integer) logger.pid.getValue(), logger.logDir, "Time", 0);
            logger.writer.start();
        }
    }
}
