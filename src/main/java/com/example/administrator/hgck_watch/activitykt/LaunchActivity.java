/*
 * Runs the launch screen, a full-screen Lottie animation shown while consent and startup work
 * happen. onCreate hides the status bar, loads the animation at progress zero with a
 * LaunchAnimatorListener attached, and starts a coroutine on the IO dispatcher. The lazily built
 * agreement dialog has two outcomes. Accepting launches a second coroutine and calls initSdk,
 * which sets up the Baidu map and location SDKs and the BLE layer, starts ReadService and plays
 * the animation. Declining stops ReadService and finishes.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;

import app.binding.LottieBinding;

import ezon.ble.BleManager;
import ezon.ble.NetworkCache;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

import app.coroutines.LaunchAnimatorListener;
import app.coroutines.LaunchUserAgreeCoroutine;
import app.coroutines.LaunchUsersNeedKnowCoroutine;
import app.coroutines.PermissionActivity;

import app.dialog.UserAgreeDialog;

import java.util.Objects;

import ezon.EzonLogger;

import app.model2.RangeValues;

import ezon.ble.BleSearcher;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class LaunchActivity extends PermissionActivity {

    /**
     * The first callback runs on accept and the second on decline, and the dialog is built only
     * when first requested.
     */
    public final Lazy agreementDialog$delegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return new UserAgreeDialog(LaunchActivity.this, new Function0() {
                public final Object invoke() {
                    LaunchActivity launchActivity = LaunchActivity.this;
                    Objects.requireNonNull(launchActivity);
                    // The agreement coroutine is launched on Dispatchers.IO, and initSdk then runs
                    // at once on the calling thread without waiting for it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launchActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LaunchUserAgreeCoroutine(launchActivity).run(continuation));
                    launchActivity.initSdk();
                    return Unit.INSTANCE;
                }
            }, new Function0() {
                public final Object invoke() {
                    final LaunchActivity launchActivity = LaunchActivity.this;
                    // Stopping ReadService before finishing leaves the service stopped when the
                    // user declines.
                    launchActivity.stopService(launchActivity.getServiceIntent());
                    launchActivity.finish();
                    return Unit.INSTANCE;
                }
            });
        }
    });

    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            View inflate = LaunchActivity.this.getLayoutInflater().inflate(R.layout.activity_launch, null, false);
            int i = R.id.launch_lottie_view;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.launch_lottie_view);
            if (lottieAnimationView != null) {
                return new LottieBinding((LinearLayout) inflate, lottieAnimationView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    });

    public final Lazy serviceIntent$delegate = LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return new Intent(LaunchActivity.this, ReadService.class);
        }
    });

    public static final int $stable = 0;

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Before the default handling, back stops the animation and ReadService, so leaving the
        // launch screen does not leave the service running.
        if (i == KeyEvent.KEYCODE_BACK) {
            this.getBinding().animation.cancelAnimation();
            this.stopService(this.getServiceIntent());
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        // From API 30 the status bar is hidden through the insets controller. Older versions set
        // 1024, WindowManager.LayoutParams.FLAG_FULLSCREEN, passing it also as the mask so only
        // that bit changes.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = this.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            this.getWindow().setFlags(1024, 1024);
        }
        LottieAnimationView launchLottieView = this.getBinding().animation;
        launchLottieView.setImageAssetsFolder("images/");
        launchLottieView.setAnimation("launch.json");
        // The animation is only prepared here; playAnimation is called from initSdk.
        launchLottieView.setProgress(0.0f);
        LaunchAnimatorListener listener = new LaunchAnimatorListener(this);
        launchLottieView.addAnimatorListener(listener);
        // Runs LaunchUsersNeedKnowCoroutine on Dispatchers.IO in the lifecycle scope, which
        // onDestroy cancels.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new LaunchUsersNeedKnowCoroutine(this).run(scope, continuation));
    }

    public final LottieBinding getBinding() {
        return (LottieBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        // The scope is cancelled before super.onDestroy runs.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        super.onDestroy();
    }

    public final Intent getServiceIntent() {
        // One Intent naming ReadService, built on first use, serves both starting and every stop
        // call.
        return (Intent) this.serviceIntent$delegate.getValue();
    }

    public final void initSdk() {
        LottieAnimationView launchLottieView = this.getBinding().animation;
        HGApplication.Companion companion = HGApplication.Companion;
        // Privacy consent is set on both SDKs before SDKInitializer.initialize runs. BD09LL is
        // then chosen as the coordinate type.
        SDKInitializer.setAgreePrivacy(companion.getAppContext(), true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(companion.getAppContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // Hand the application and a main-thread handler to the BLE layer
        Application application = BleManager.application = companion.getHgApplication();
        BleManager.mainHandler = new Handler(application.getMainLooper());
        NetworkCache networkCache = NetworkCache.getMainInstance();
        // Traced through the clamps below: scanTimeout = min(max(5000, 500), 30000) = 5000,
        // retryCount = min(max(3, 1), 5) = 3, and minRssi receives -70. The same RangeValues
        // object is also stored in the main NetworkCache.
        RangeValues rangeValues = new RangeValues();
        rangeValues.max = 3;
        rangeValues.min = 5000;
        rangeValues.fallback = -70;
        networkCache.data = rangeValues;
        BleManager bleManager = BleManager.getInstance();
        Objects.requireNonNull(bleManager);
        BleSearcher searcher = bleManager.scanner;
        // Without a scanner these settings are skipped. The clamps keep the timeout within
        // 500..30000 and retries within 1..5, whatever RangeValues holds.
        if (searcher != null) {
            searcher.scanTimeout = Math.min(Math.max(rangeValues.min, 500), 30000);
            searcher.retryCount = Math.min(Math.max(rangeValues.max, 1), 5);
        }
        BleSearcher filter = bleManager.scanner;
        if (filter != null) {
            filter.minRssi = rangeValues.fallback;
        }
        EzonLogger.debugEnabled = false;
        // From API 26 the service is started with startForegroundService; older versions use
        // startService.
        if (Build.VERSION.SDK_INT >= 26) {
            this.startForegroundService(this.getServiceIntent());
        } else {
            this.startService(this.getServiceIntent());
        }
        // Plays from the start only if the animation is not already running, so a second call does
        // not restart it.
        if (!launchLottieView.isAnimating()) {
            launchLottieView.setProgress(0.0f);
            launchLottieView.playAnimation();
        }
    }
}
