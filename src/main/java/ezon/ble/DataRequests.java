/*
 * Builds a watch command for each kind of request and writes it through BleManager, choosing the
 * command class by the connected device's protocol flags. Each request method first calls
 * postUnavailable. When the connected device is missing or fails the name check, the callback gets
 * -4 later on the main thread and the method returns false without writing. Otherwise the method
 * returns what writeToWatch returns, and results come through the command's callback. Error codes
 * travel through postResult, which goes through a shared cached thread pool before posting to the
 * main handler, so they arrive asynchronously and always with null data.
 */
package ezon.ble;

import androidx.annotation.Nullable;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.protocbuf.entity.HrDay;
import com.zalvelio.protocbuf.entity.StepDay;

import app.action.BaseAction;
import app.coroutines.DeviceConnectionCheck;
import app.device.command.AcCommand;
import app.device.command.ZoneCommand;
import app.model2.AlarmEntity;
import ezon.EzonWatchUtils;
import watch.DeviceInfo2;
import watch.ResultCallback;
import device.action.AlarmListAction;
import device.action.BaseE2Action;
import device.action.DeviceInfoAction;
import device.action.DeviceInfoCodeAction;
import device.action.InfoQueryAction;
import device.timesync.BaseCommand;
import device.timesync.VerifyCodeCommand;
import history.HrDayDetailAction;
import history.StepDayDetailAction;
import legacy.BindCommand;
import legacy.ReadInfoCommand;
import app.state.ZoneStatus;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class DataRequests {
    // reports -2 to the callback on the main thread
    public static <T> void postTimeout(@Nullable final ResultCallback<T> cb) {
        postResult(cb, -2);
    }

    // reports the code to the callback on the main thread
    private static <T> void postResult(@Nullable final ResultCallback<T> cb, final int code) {
        // The pool is created on first use and shared by every request.
        if (NetworkCache.executorInstance == null) NetworkCache.executorInstance = new NetworkCache(8);
        // Type 8 keeps a cached thread pool in data, hence the cast to ExecutorService below.
        NetworkCache executor = NetworkCache.executorInstance;
        // The pool thread only hands off to the main handler, so the callback itself always runs
        // on the main thread.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                BleManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cb != null)
                            cb.onResult(code, null);
                    }
                });
            }
        };
        new WeakReference<>(((ExecutorService) executor.data).submit(task));
    }

    // reports -1 to the callback on the main thread, like postTimeout
    public static <T> void postFailure(@Nullable final ResultCallback<T> cb) {
        postResult(cb, -1);
    }

    // returns false if the connected device passes the name check, otherwise reports -4 on the main thread
    public static <T> boolean postUnavailable(@Nullable final ResultCallback<T> cb) {
        // Reads connector.deviceInfo directly; NetworkCache.currentDevice reads the same field.
        BleManager manager = BleManager.getInstance();
        final DeviceInfo2 deviceInfo = manager.connector.deviceInfo;
        if (deviceInfo != null && EzonWatchUtils.isSupportedName(deviceInfo.name))
            return false;

        // Callers take true to mean the request is already answered: they return false and do not
        // call the callback again.
        postResult(cb, -4);
        return true;
    }

    public static boolean requestStringData(@Nullable ResultCallback<String> cb) {
        if (postUnavailable(cb))
            return false;
        BleManager manager = BleManager.getInstance();
        BaseCommand c;
        DeviceInfo2 deviceInfo2 = manager.connector.deviceInfo;
        // New-protocol devices get InfoQueryAction.create(false), others ReadInfoCommand(0); the
        // flag is true only in requestRandomCode.
        if (EzonWatchUtils.isNewDeviceProtocol(deviceInfo2)) {
            c = InfoQueryAction.create(false);
        } else {
            c = new ReadInfoCommand(0);
        }
        c.setCallback(cb);
        return manager.writeToWatch(c);
    }

    public static boolean requestSetting(@Nullable ResultCallback<ZoneStatus> cb) {
        if (postUnavailable(cb))
            return false;
        BleManager manager = BleManager.getInstance();
        // ConnectThread uses this during discovery, looking up the ZoneStatus text in errorCodeMap
        // to get the device type.
        BaseAction c = new ZoneCommand(2);
        c.callback = cb;
        return manager.writeToWatch(c);
    }

    public static boolean requestHrDayDetail(HrDay.HRDayInfo info, int minutes, int hours, @Nullable ResultCallback<HrDay.HRDayDetailPull> cb) {
        if (postUnavailable(cb))
            return false;
        // Like requestStepDayDetail, the day info, minutes and hours are copied onto the action
        // unchanged.
        HrDayDetailAction c = new HrDayDetailAction();
        c.dayInfo = info;
        c.minutes = minutes;
        c.hours = hours;
        c.callback = cb;
        return BleManager.getInstance().writeToWatch(c);
    }

    public static boolean requestStepDayDetail(StepDay.StepDayInfo info, int minutes, int hours, @Nullable ResultCallback<StepDay.StepDayDetailPull> cb) {
        if (postUnavailable(cb))
            return false;
        StepDayDetailAction c = new StepDayDetailAction();
        c.dayInfo = info;
        c.minutes = minutes;
        c.hours = hours;
        c.callback = cb;
        return BleManager.getInstance().writeToWatch(c);
    }

    /**
     * Three variants by device: common-settings devices get a fresh 4-digit code, new-protocol
     * devices InfoQueryAction.create(true), and others a BindCommand. clearMatchCode follows the
     * same branches without a code.
     */
    public static boolean requestRandomCode(@Nullable ResultCallback<String> cb) {
        if (postUnavailable(cb))
            return false;

        BleManager manager = BleManager.getInstance();
        BaseCommand c;
        // Device flags come from NetworkCache's main instance, which reads the same connector
        // field that postUnavailable checked.
        DeviceInfo2 deviceInfo2 = NetworkCache.getMainInstance().currentDevice();
        if (EzonWatchUtils.supportsCommonSettings(deviceInfo2)) {
            VerifyCodeCommand c1 = new VerifyCodeCommand();
            c = c1;
            StringBuilder sb = new StringBuilder();
            SecureRandom random = new SecureRandom();
            // Four independent SecureRandom digits, kept as a string so leading zeros survive: 0,
            // 4, 7, 2 give "0472", and digits may repeat.
            for (int i = 0; i < 4; i++) {
                sb.append("0123456789".charAt(random.nextInt(10)));
            }
            c1.code = sb.toString();
        } else if (EzonWatchUtils.isNewDeviceProtocol(deviceInfo2)) {
            c = InfoQueryAction.create(true);
        } else {
            c = new BindCommand();
        }
        c.setCallback(cb);
        return manager.writeToWatch(c);
    }

    /**
     * Ends the pairing: the watch stops showing the match code. Sent as the match-code request
     * without a code (an empty code, an info query, or the legacy info read); the result is a
     * String.
     */
    public static boolean clearMatchCode(@Nullable ResultCallback<String> cb) {
        if (postUnavailable(cb))
            return false;
        BleManager manager = BleManager.getInstance();
        BaseCommand c;
        DeviceInfo2 deviceInfo2 = NetworkCache.getMainInstance().currentDevice();
        if (EzonWatchUtils.supportsCommonSettings(deviceInfo2)) {
            c = new VerifyCodeCommand();
        } else if (EzonWatchUtils.isNewDeviceProtocol(deviceInfo2)) {
            c = InfoQueryAction.create(false);
        } else {
            c = new ReadInfoCommand(0);
        }
        c.setCallback(cb);
        return manager.writeToWatch(c);
    }

    public static boolean requestDeviceInfo(boolean cacheDeviceInfo, @Nullable ResultCallback<DeviceInfo.DeviceInfoPull> cb) {
        if (postUnavailable(cb))
            return false;
        BleManager manager = BleManager.getInstance();
        BaseE2Action c;
        // The single boolean becomes open on DeviceInfoCodeAction or fast on DeviceInfoAction,
        // depending on DeviceConnectionCheck.
        if (DeviceConnectionCheck.isDeviceConnected()) {
            c = new DeviceInfoCodeAction();
            ((DeviceInfoCodeAction) c).open = cacheDeviceInfo;
        } else {
            c = new DeviceInfoAction();
            ((DeviceInfoAction) c).fast = cacheDeviceInfo;
        }
        c.callback = cb;
        return manager.writeToWatch(c);
    }

    public static boolean requestSyncList(List<AlarmEntity> cacheDeviceInfo, @Nullable ResultCallback<Boolean> cb) {
        if (postUnavailable(cb))
            return false;

        BleManager manager = BleManager.getInstance();
        DeviceInfo2 deviceInfo = NetworkCache.getMainInstance().currentDevice();
        // currentDevice reads the field that postUnavailable just required to be non-null.
        Objects.requireNonNull(deviceInfo);
        BaseCommand c;
        if (EzonWatchUtils.isNewDeviceProtocol(deviceInfo)) {
            AlarmListAction c1 = new AlarmListAction();
            c = c1;
            // New-protocol devices receive the whole alarm list.
            c1.alarms.addAll(cacheDeviceInfo);
        } else {
            // Legacy devices take one alarm; an empty list returns false without writing and
            // without calling the callback.
            if (cacheDeviceInfo.size() == 0)
                return false;
            // Only the first entry's enable flag and time are sent; the remaining fields get fixed
            // values.
            AlarmEntity e = cacheDeviceInfo.get(0);
            boolean alarmOn = e.enable;
            String timeStr = e.time;
            AcCommand c1 = new AcCommand();
            c1.enabled = alarmOn;
            c1.settings = timeStr;
            c1.level = 0;
            c1.channels = "";
            c1.version = 1;
            c1.flags = 0;
            c = c1;
        }
        c.setCallback(cb);
        return manager.writeToWatch(c);
    }
}
