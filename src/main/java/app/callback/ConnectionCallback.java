/*
 * Handles the outcome of a watch connection attempt, with the behavior chosen by which of three
 * owners created the callback. For a MainActivity owner it records the result in the application's
 * initialized flag, then either runs app initialization or shows a failure toast, and refreshes
 * the connect icon. For a DeviceActivity owner, success requests a random code, and failure tears
 * down the connection and sends the user to device selection. For a ReadService owner, success may
 * send a time-sync command chosen by device model, and failure schedules a reconnect. The branches
 * share the application's initialized and silent-mode flags, the single toast slot in ToastHolder,
 * and the service's running flag.
 */
package app.callback;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.DeviceActivity;
import com.example.administrator.hgck_watch.activitykt.DeviceSelectActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import app.fragment.MineFragment;

import app.weather.ToastHolder;

import ezon.EzonWatchUtils;
import ezon.ble.BleManager;
import ezon.ble.DataRequests;
import ezon.ble.NetworkCache;

import java.util.Locale;

import watch.CompleteCallback;
import watch.DeviceInfo2;

import device.timesync.BaseCommand;
import device.timesync.CommonTimeSetAction;

import app.device.command.SyncCommand;

import device.action.TimeSetAction;

import app.coroutines.CallbackDispatcher;

/**
 * 连接状态回调：连接成功后做必要的同步/初始化；失败后更新 UI
 */
public final class ConnectionCallback implements CompleteCallback {

    /**
     * Each constructor fixes type, and onComplete casts target back to the matching class, so
     * the two must stay paired.
     */
    public ConnectionCallback(MainActivity activity) {
        // Type 2 selects the MainActivity branch of onComplete.
        this.type = 2;
        this.target = activity;
    }


    /**
     * Type 1 selects the DeviceActivity branch.
     */
    public ConnectionCallback(DeviceActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    /**
     * Type 0 lands in the final else of onComplete, so any type other than 1 or 2 is treated as a
     * ReadService owner.
     */
    public ConnectionCallback(ReadService readService) {
        this.type = 0;
        this.target = readService;
    }

    /**
     * In every branch, resultCode 0 counts as success and any other value counts as failure.
     */
    @Override
    public void onComplete(int resultCode, DeviceInfo2 deviceInfo) {
        if(type == 2){
            MainActivity activity = (MainActivity) target;
            // The flag is overwritten both ways here, so a failed attempt from MainActivity clears
            // an earlier success.
            HGApplication.Companion.setInitialized(resultCode == 0);
            if(HGApplication.Companion.getInitialized()){
                MainActivity.initializeApp(activity);
            }else{
                if (!HGApplication.Companion.getSilentMode()) {
                    HGApplication.Companion instance = HGApplication.Companion;
                    // The toast currently on screen is cancelled and replaced, so ToastHolder
                    // keeps only one toast and a new message does not queue behind an old one.
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(instance.getAppContext(), "当前腕表不在范围，请重试", Toast.LENGTH_SHORT);
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.show();
                    }
                }
            }
            // The connect icon is refreshed after both success and failure.
            MineFragment myFragment = (MineFragment) activity.myFragment.getValue();
            myFragment.updateConnectIcon();

            // DeviceActivity.instance is null when that screen is not alive, so message 9 is sent
            // only when both the instance and its handler exist.
            DeviceActivity deviceActivity = DeviceActivity.instance;
            if (deviceActivity != null) {
                Handler handler = deviceActivity.handler;
                if(handler != null) {
                    handler.sendEmptyMessage(9);
                }
            }
        }else if(type == 1){
            DeviceActivity activity = (DeviceActivity) target;

            if(resultCode == 0){
                // This branch sets initialized only on success, and the failure path below leaves
                // the flag unchanged.
                HGApplication.Companion.setInitialized(true);
                // The reply to this request goes to a CallbackDispatcher bound to this activity.
                DataRequests.requestRandomCode(
                        new CallbackDispatcher(activity)
                );
            }else{
                // On failure the displayed device name is cleared and the main connection is
                // closed before the user is sent to DeviceSelectActivity.
                activity.getBinding().deviceName.setText("");

                NetworkCache manager = NetworkCache.getMainInstance();
                manager.disconnect();

                if (!HGApplication.Companion.getSilentMode()) {
                    HGApplication.Companion instance = HGApplication.Companion;

                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(instance.getAppContext(), "连接失败，请重新搜索设备", Toast.LENGTH_SHORT);
                    if (ToastHolder.toast != null) {
                        ToastHolder.toast.show();
                    }
                }
                // The helper is dismissed before the selection screen is started.
                activity.getHelper().dismiss();

                Intent intent = new Intent(activity, DeviceSelectActivity.class);
                activity.startActivity(intent);
            }
        }else{
            ReadService service = (ReadService) target;

            if (resultCode == 0) {
                HGApplication.Companion.setInitialized(true);
                // The OTA characteristic is read on every successful connection, whatever the
                // value of running.
                NetworkCache.getMainInstance().readOtaCharacteristic();
                // The toast and time sync run only while running is true, which the failure branch
                // sets. Because running is reset to false after the sync, a later success with no
                // failure in between skips this block.
                if (service.running) {
                    if (!HGApplication.Companion.getSilentMode()) {
                        HGApplication.Companion instance = HGApplication.Companion;

                        if (ToastHolder.toast != null) {
                            ToastHolder.toast.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设备已连接", Toast.LENGTH_SHORT);
                        if (ToastHolder.toast != null) {
                            ToastHolder.toast.show();
                        }
                    }
                    SettingToastCallback callback = SettingToastCallback.readServiceCallback;
                    // The time-sync command is queued only when the watch is available.
                    if (!DataRequests.postUnavailable(callback)) {
                        // 按设备型号选择要下发的命令
                        DeviceInfo2 device = NetworkCache.getMainInstance().currentDevice();
                        // Common settings support is tested first, so a device that also passes
                        // isNewDeviceProtocol still gets CommonTimeSetAction. SyncCommand is used
                        // only when both tests fail.
                        BaseCommand command;
                        if (EzonWatchUtils.supportsCommonSettings(device)) {
                            // The value is 0 when the default locale's language is Chinese and 1
                            // otherwise. For example, "zh" gives 0 with englishLocale false, and "en"
                            // gives 1 with englishLocale true.
                            int language = !Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage()) ? 1
                                    : 0;
                            CommonTimeSetAction action = new CommonTimeSetAction();
                            command = action;
                            action.open = true;
                            action.englishLocale = language != 0;
                            action.languageCode = language;
                        } else if (EzonWatchUtils.isNewDeviceProtocol(device)) {
                            TimeSetAction action = new TimeSetAction();
                            command = action;
                        } else {
                            SyncCommand sync = new SyncCommand();
                            command = sync;
                            // The legacy command requests both time and date.
                            sync.syncTime = true;
                            sync.syncDate = true;
                        }
                        // The callback is attached before the write, so the watch's reply reaches
                        // readServiceCallback.
                        command.setCallback(callback);
                        BleManager.getInstance().writeToWatch(command);
                    }
                    // running is cleared even when postUnavailable returned true and no command
                    // was written.
                    service.running = false;
                }
            }else{
                // enableReconnect is called on every failure, before the check below decides
                // whether to reconnect.
                service.enableReconnect();

                // A reconnect is started only if the watch was initialized or a reconnect cycle is
                // already running. When both are false, the failure only enables reconnect and
                // notifies the handlers below.
                if(HGApplication.Companion.getInitialized() || service.running){
                    // The disconnect toast appears only on the first failure of a cycle. Later
                    // failures during the same cycle find running already true and stay silent.
                    if (!service.running && !HGApplication.Companion.getSilentMode()) {
                        HGApplication.Companion instance = HGApplication.Companion;

                        if (ToastHolder.toast != null) {
                            ToastHolder.toast.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(instance.getAppContext(), "设备连接断开", Toast.LENGTH_SHORT);
                        if (ToastHolder.toast != null) {
                            ToastHolder.toast.show();
                        }
                    }
                    // Setting running to true here makes the next successful result perform the
                    // time sync. initialized is cleared before reconnect is called.
                    service.running = true;
                    HGApplication.Companion.setInitialized(false);
                    service.reconnect();
                }
            }

            // After every ReadService result, success or failure, message 2 goes to MineFragment
            // and message 9 goes to DeviceActivity, each only if its instance and handler are
            // non-null.
            MineFragment mineFragment = MineFragment.Companion.getInstance();
            if (mineFragment != null) {
                Handler handler = mineFragment.getHandler();
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }

            DeviceActivity deviceActivity = DeviceActivity.instance;
            if (deviceActivity != null) {
                Handler handler = deviceActivity.handler;
                if (handler != null) {
                    handler.sendEmptyMessage(9);
                }
            }
        }
    }

    // 0: ReadService, 1: DeviceActivity, 2: MainActivity
    public final int type;
    /**
     * Holds a strong reference to the owning activity or service for as long as this callback is
     * reachable.
     */
    public final Object target;
}
