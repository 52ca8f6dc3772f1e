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
import callback.ResultCallback;
import coroutine.DispatcherPool;
import app.dialog.MatchCodeDialog;
import lifecycle.LifecycleScopes;
import app.device.DeviceOptions;
import runtime.CoroutineLauncher;
import app.weather.SportSyncManager;
import app.weather.ToastHolder;

// One callback object shared by several screens; kind tells which screen target belongs to.
public final class CallbackDispatcher implements ResultCallback, BaiduMap.SnapshotReadyCallback, com.google.android.material.tabs.c_2.b_2 {
    /**
     * kind is set only by the constructor and says which type target holds; every branch casts
     * target back by kind, so the two must always come from the same constructor.
     */
    public final int kind;
    public final Object target;

    /**
     * Kinds 0, 4, 5 and 9 have their own branches; every other kind reaches default, which casts
     * target to SportSyncManager, so only those four and kind 10 can be handed out as a
     * ResultCallback.
     */
    @Override
    public void onResult(int resultCode, Object data) {
        switch (this.kind) {
            case 0: {
                DeviceActivity deviceActivity = (DeviceActivity) this.target;
                // data is cast before resultCode is checked, so even a failed result must carry a
                // String or null here.
                String code = (String) data;
                // Dismissed before the branch so it closes on success and failure alike.
                deviceActivity.getHelper().dismiss();
                if (resultCode == 0) {
                    // The dialog is created on first use and then reused for later codes.
                    MatchCodeDialog matchCodeDialog = (MatchCodeDialog) deviceActivity.matchCodeDialogLazy.getValue();
                    matchCodeDialog.setCode(code);
                } else {
                    // The toast is skipped in the background, but the pairing reset below runs
                    // either way.
                    if (!HGApplication.isBackground) {
                        // Replace any toast that is still showing
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getContext(),
                                "配对码获取失败，请退出重试！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // On failure pairing is cleared, the progress text emptied and the main
                    // connection dropped before the version view is refreshed.
                    HGApplication.isPairing = false;
                    deviceActivity.getBinding().batteryPower.setText("");
                    NetworkCache.getMainInstance().disconnect();
                    deviceActivity.updateVersion();
                }
                return;
            }
            case 4: {
                PersonalActivity personalActivity = (PersonalActivity) this.target;
                if (resultCode == 0) {
                    if (!HGApplication.isBackground) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getContext(), "设置成功！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // User info is saved only after resultCode 0; a failure leaves it unsaved and
                    // only shows the toast.
                    personalActivity.saveUserInfo();
                } else {
                    if (!HGApplication.isBackground) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getContext(), "设置失败，请重试！", Toast.LENGTH_SHORT);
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
                searchWatchActivity.getAdapter().dismiss();
                if (resultCode == 0) {
                    MatchCodeDialog matchCodeDialog2 = (MatchCodeDialog) searchWatchActivity.matchCodeDialogLazy.getValue();
                    matchCodeDialog2.setCode(code);
                } else {
                    if (!HGApplication.isBackground) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getContext(),
                                "配对码获取失败，请退出重试！", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // Unlike kind 0, this screen drops the connection and then restarts the scan
                    // instead of refreshing a version.
                    NetworkCache.getMainInstance().disconnect();
                    HGApplication.isPairing = false;
                    searchWatchActivity.startSearch();
                }
                return;
            }
            case 9: {
                WatchThemeActivity watchThemeActivity = (WatchThemeActivity) this.target;
                if (resultCode == 0) {
                    if (!HGApplication.isBackground) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getContext(), "更换成功", Toast.LENGTH_SHORT);
                        ToastHolder.toast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                    // Created on first success, so the null check below always passes.
                    if (watchThemeActivity.deviceOptions == null) {
                        watchThemeActivity.deviceOptions = new DeviceOptions();
                    }
                    DeviceOptions deviceOptions = watchThemeActivity.deviceOptions;
                    if (deviceOptions != null) {
                        // The selected dial index is stored as version, together with the current
                        // device name.
                        deviceOptions.version = watchThemeActivity.dialIndex;
                        String deviceName = HGApplication.deviceName;
                        deviceOptions.label = deviceName;
                    }
                    // Views are redrawn before saving starts, so the screen shows the new dial
                    // even while the save is still running.
                    watchThemeActivity.updateDialViews();
                    CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(watchThemeActivity), DispatcherPool.background, null, new ThemeSaveJob(watchThemeActivity, null), 2, null);
                } else {
                    if (!HGApplication.isBackground) {
                        Toast previous = ToastHolder.toast;
                        if (previous != null) {
                            previous.cancel();
                        }
                        ToastHolder.toast = null;
                        Toast toast = Toast.makeText(HGApplication.Companion.getContext(), "更换表盘失败", Toast.LENGTH_SHORT);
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
                // data is cast before resultCode is checked, so it must be a FileCountPull or null
                // even on failure.
                FileCount.FileCountPull fileCountPull = (FileCount.FileCountPull) data;
                if (resultCode == 0) {
                    // Counts are copied only on success, before the sync thread reads them.
                    syncManager.gpsFileCount = fileCountPull.getGpsFileCount();
                    syncManager.stepFileCount = fileCountPull.getStepFileCount();
                    syncManager.hrFileCount = fileCountPull.getHrFileCount();
                    if (!HGApplication.isBackground) {
                        // In the background the counts are stored but no sync thread starts.
                        new Thread(syncManager.new SyncTask()).start();
                    }
                } else {
                    // On failure all three data kinds are marked ready before finishSync, as if
                    // nothing were left to fetch.
                    MainActivity.gpsDataReady = true;
                    MainActivity.stepDataReady = true;
                    MainActivity.heartRateDataReady = true;
                    syncManager.finishSync();
                }
                return;
            }
        }
    }

    /**
     * Only kinds 1 and 6 have their own branches; every other kind is cast to
     * ShareLocationActivity, so only kinds 1, 6 and 7 can be used as a snapshot callback.
     */
    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        switch (this.kind) {
            case 1: {
                FootprintActivity footprintActivity = (FootprintActivity) this.target;
                // This kind launches even when bitmap is null; kinds 6 and 7 skip a null bitmap.
                CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(footprintActivity), null, null, new FootprintShareCoroutine(footprintActivity, bitmap, null), 3, null);
                return;
            }
            case 6: {
                ShareGPSActivity shareGpsActivity = (ShareGPSActivity) this.target;
                if (bitmap != null) {
                    CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(shareGpsActivity), null, null, new ShareGpsBitmapCoroutine(shareGpsActivity, bitmap, null), 3, null);
                }
                return;
            }
            default: {
                ShareLocationActivity shareLocationActivity = (ShareLocationActivity) this.target;
                if (bitmap != null) {
                    CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(shareLocationActivity), null, null, new MapScreenDisplayTask(shareLocationActivity, bitmap, null), 3, null);
                }
                return;
            }
        }
    }

    public CallbackDispatcher(DeviceActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public CallbackDispatcher(FootprintActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    /**
     * Kinds 2, 3 and 8 have no branch of their own in onResult or onSnapshotReady.
     */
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
     * Kind 10 is handled by the default branch of onResult.
     */
    public CallbackDispatcher(SportSyncManager syncManager) {
        this.kind = 10;
        this.target = syncManager;
    }
}
