/*
 * Routes three kinds of callback (a result code with data, a map snapshot and a tab title request)
 * to the screen or sync manager this instance was built with. Each constructor fixes kind, and
 * each callback switches on it and casts target to the matching type, so an instance works only
 * for the callbacks its kind handles. Result code 0 means success throughout. Messages go through
 * the shared ToastHolder.toast, so each new toast cancels the one before it, and HGApplication's
 * silent mode suppresses them. Follow-up work is launched as coroutines on the target's lifecycle
 * scope.
 */
package app.coroutines;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.activitykt.FootprintActivity;
import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;
import com.example.administrator.hgck_watch.activitykt.PersonalActivity;
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity;
import com.example.administrator.hgck_watch.activitykt.ShareGPSActivity;
import com.example.administrator.hgck_watch.activitykt.ShareLocationActivity;
import com.example.administrator.hgck_watch.activitykt.StepActivity;
import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity;
import com.zalvelio.protocbuf.entity.FileCount;

import ezon.ble.NetworkCache;
import app.dialog.MatchCodeDialog;
import app.device.DeviceOptions;
import app.weather.SportSyncManager;
import app.weather.ToastHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import watch.ResultCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// One callback object shared by several screens; kind tells which screen target belongs to.
public final class CallbackDispatcher implements ResultCallback, BaiduMap.SnapshotReadyCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Set once by a constructor: 0 device, 1 footprint, 2 heart rate, 3 main, 4 personal, 5 search
     * watch, 6 share GPS, 7 share location, 8 step, 9 watch theme, 10 sport sync.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind in each callback; the dispatcher keeps a strong reference
     * to its screen or manager for its own lifetime.
     */
    public final Object target;

    /**
     * The type of data depends on kind: the pairing code String for kinds 0 and 5, a FileCountPull
     * for the sync manager, unread for kinds 4 and 9. Kinds without their own case (1, 2, 3, 6, 7,
     * 8) fall to default and fail its SportSyncManager cast.
     */
    @Override
    public void onResult(int resultCode, Object data) {
        switch (this.kind) {
            case 0: {
                DeviceActivity deviceActivity = (DeviceActivity) this.target;
                String code = (String) data;
                // The waiting dialog is closed before the result is checked, so it goes away on
                // success and failure alike.
                deviceActivity.getHelper().dismiss();
                if (resultCode == 0) {
                    // The match-code dialog comes from connectHelper.getValue() and only receives
                    // the code on success; the String cast of data above is not null-checked.
                    MatchCodeDialog matchCodeDialog = (MatchCodeDialog) deviceActivity.connectHelper.getValue();
                    matchCodeDialog.setCode(code);
                } else {
                    // Silent mode skips only the toast; the cleanup after it still runs.
                    if (!HGApplication.Companion.getSilentMode()) {
                        // Replace any toast that is still showing
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        // The new toast is stored before show, so a later message from any screen
                        // using ToastHolder can cancel it.
                        Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(),
                                "配对码获取失败，请退出重试！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // On failure the progress text is emptied and the main
                    // connection dropped before the version view is refreshed.
                    deviceActivity.getBinding().batteryPower.setText("");
                    NetworkCache.getMainInstance().disconnect();
                    deviceActivity.updateVersion();
                }
                return;
            }
            case 4: {
                PersonalActivity personalActivity = (PersonalActivity) this.target;
                if (resultCode == 0) {
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(), "设置成功！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // User info is saved only after a success result; on failure the screen shows
                    // a message and nothing is stored.
                    personalActivity.saveUserInfo();
                } else {
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(), "设置失败，请重试！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                }
                return;
            }
            case 5: {
                SearchWatchActivity searchWatchActivity = (SearchWatchActivity) this.target;
                String code = (String) data;
                // Same order as kind 0: the dialog is dismissed first, then the result decides
                // between showing the code and starting over.
                searchWatchActivity.getAdapter().dismiss();
                if (resultCode == 0) {
                    MatchCodeDialog matchCodeDialog2 = (MatchCodeDialog) searchWatchActivity.controllerLazy.getValue();
                    matchCodeDialog2.setCode(code);
                } else {
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(),
                                "配对码获取失败，请退出重试！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // After a failed code request the main connection is dropped and a new watch
                    // search is started from this screen.
                    NetworkCache.getMainInstance().disconnect();
                    searchWatchActivity.startSearchWatch();
                }
                return;
            }
            case 9: {
                WatchThemeActivity watchThemeActivity = (WatchThemeActivity) this.target;
                if (resultCode == 0) {
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(), "更换成功", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // themeInfo may still be null here; a fresh DeviceOptions is created so the
                    // chosen dial can be recorded.
                    if (watchThemeActivity.themeInfo == null) {
                        watchThemeActivity.themeInfo = new DeviceOptions();
                    }
                    DeviceOptions deviceOptions = watchThemeActivity.themeInfo;
                    if (deviceOptions != null) {
                        // The selected dial index is stored as version, together with the current
                        // token (the mac ThemeQueryJob reads it back by).
                        deviceOptions.version = watchThemeActivity.selectedDial;
                        String deviceName = HGApplication.Companion.getToken();
                        deviceOptions.label = deviceName;
                    }
                    watchThemeActivity.updateDialViews();
                    // Views are refreshed first on the calling thread; saving then runs on the IO
                    // dispatcher in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(watchThemeActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ThemeSaveJob(watchThemeActivity).run(continuation));
                } else {
                    // On failure only a message is shown; themeInfo and selectedDial are left as
                    // they were.
                    if (!HGApplication.Companion.getSilentMode()) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(), "更换表盘失败", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                }
                return;
            }
            default: {
                SportSyncManager syncManager = (SportSyncManager) this.target;
                // data is cast before resultCode is checked, but it is read only on success.
                FileCount.FileCountPull fileCountPull = (FileCount.FileCountPull) data;
                if (resultCode == 0) {
                    // Example: a pull reporting 3 GPS, 5 step and 2 heart-rate files sets
                    // totalGpsCount 3, stepCount 5 and hrCount 2 before any task starts.
                    syncManager.totalGpsCount = fileCountPull.getGpsFileCount();
                    syncManager.stepCount = fileCountPull.getStepFileCount();
                    syncManager.hrCount = fileCountPull.getHrFileCount();
                    // Each successful pull starts its own plain thread; in silent mode the counts
                    // are stored but no task is started and notifyFinished is not called from
                    // here.
                    if (!HGApplication.Companion.getSilentMode()) {
                        new Thread(syncManager.new GpsListTask()).start();
                    }
                } else {
                    // On failure all three data kinds are marked ready before notifyFinished, as if
                    // nothing were left to fetch.
                    MainActivity.gpsDataReady = true;
                    MainActivity.stepDataReady = true;
                    MainActivity.heartRateDataReady = true;
                    syncManager.notifyFinished();
                }
                return;
            }
        }
    }

    /**
     * Kind 8: the step screen's tabs are titled from its day/week/month labels, in pager order;
     * kinds 2 and 3 use their screen's tabTitles.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 2 (heart rate) and kind 3 (main screen) title their tabs from their own lists.
        if (this.kind == 2) {
            // position indexes the title array directly, so the array needs at least as many
            // entries as the pager has pages, or ArrayIndexOutOfBoundsException is thrown.
            tab.setText(((String[]) ((HeartRateActivity) this.target).tabTitles.getValue())[position]);
            return;
        }
        if (this.kind == 3) {
            tab.setText(((MainActivity) this.target).tabTitles.getValue()[position]);
            return;
        }
        // Every kind other than 2 and 3 reaches this cast, so only a step-screen instance (kind 8)
        // can serve here.
        StepActivity stepActivity = (StepActivity) this.target;
        tab.setText(((String[]) stepActivity.weekLabels$delegate.getValue())[position]);
    }

    /**
     * The coroutines use EmptyCoroutineContext, so they run with the lifecycle scope's own
     * main-thread context and are cancelled when the screen is destroyed.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        switch (this.kind) {
            case 1: {
                FootprintActivity footprintActivity = (FootprintActivity) this.target;
                // Kind 1 launches even for a null bitmap, leaving that case to footprintShare;
                // kinds 6 and 7 skip a null snapshot.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(footprintActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FootprintShareCoroutineKt.footprintShare(footprintActivity, bitmap, continuation));
                return;
            }
            case 6: {
                ShareGPSActivity shareGpsActivity = (ShareGPSActivity) this.target;
                if (bitmap != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareGpsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareGpsBitmapCoroutine(shareGpsActivity, bitmap).invoke(continuation));
                }
                return;
            }
            // Kind 7, and any kind other than 1 and 6, lands here.
            default: {
                ShareLocationActivity shareLocationActivity = (ShareLocationActivity) this.target;
                if (bitmap != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareLocationActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MapScreenDisplayTaskKt.showBaiduMapScreen(shareLocationActivity, bitmap, continuation));
                }
                return;
            }
        }
    }

    /**
     * Each constructor pairs one fixed kind with its target type; every cast in the callbacks
     * above relies on this pairing.
     */
    public CallbackDispatcher(DeviceActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public CallbackDispatcher(FootprintActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public CallbackDispatcher(HeartRateActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public CallbackDispatcher(MainActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public CallbackDispatcher(PersonalActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public CallbackDispatcher(SearchWatchActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public CallbackDispatcher(ShareGPSActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    public CallbackDispatcher(ShareLocationActivity activity) {
        this.kind = 7;
        this.target = activity;
    }

    public CallbackDispatcher(StepActivity activity) {
        this.kind = 8;
        this.target = activity;
    }

    public CallbackDispatcher(WatchThemeActivity activity) {
        this.kind = 9;
        this.target = activity;
    }

    /**
     * Kind 10 has no case of its own and is served by the default branch of onResult.
     */
    public CallbackDispatcher(SportSyncManager syncManager) {
        this.kind = 10;
        this.target = syncManager;
    }
}
