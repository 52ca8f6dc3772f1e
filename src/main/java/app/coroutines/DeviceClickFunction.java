/*
 * Handles a tap on a device row for DeviceTotalActivity, packaged as a one-argument Kotlin
 * function reference to the activity's clickDevice. A device with no MAC, type or name is refused
 * with a "watch cannot be connected" toast, unless the application is in silent mode. If no watch
 * is connected, or the connected token differs from this MAC, it shows the activity's loading
 * dialog, clears the connected flag, drops the current link and starts a fetch whose outcome goes
 * to DeviceConnectCallback. Otherwise it only shows an "already connected" toast.
 */
package app.coroutines;

import android.bluetooth.BluetoothAdapter;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity;
import app.dialog.LoadingDialog;
import app.weather.ToastHolder;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import watch.DeviceInfo2;
import app.device.DeviceInfoEntity;
import ezon.ble.NetworkCache;

/**
 * The receiver passed to the constructor must be a DeviceTotalActivity, because invoke casts it
 * without checking.
 */
public final class DeviceClickFunction extends FunctionReferenceImpl implements Function1 {
    public DeviceClickFunction(Object obj) {
        // The arity and signature string identify the referenced member for Kotlin reflection and
        // for comparing references; the work itself is done by invoke below.
        super(1, obj, DeviceTotalActivity.class, "clickDevice", "clickDevice(Lcom/example/administrator/hgck_watch/database/entity/DeviceInfoEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((DeviceInfoEntity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DeviceInfoEntity deviceEntity) {
        String str;
        Intrinsics.checkNotNullParameter(deviceEntity, "p0");
        DeviceTotalActivity deviceTotalActivity = (DeviceTotalActivity) this.receiver;
        Objects.requireNonNull(deviceTotalActivity);
        // A null or empty MAC gives nothing to look up on the Bluetooth adapter, so the tap ends
        // here with the "watch cannot be connected" toast.
        String str2 = deviceEntity.deviceMac;
        if (str2 == null || str2.length() == 0) {
            Intrinsics.checkNotNullParameter("当前腕表不可连接", "content");
            HGApplication.Companion appCompanion = HGApplication.Companion;
            Objects.requireNonNull(appCompanion);
            if (!HGApplication.Companion.getSilentMode()) {
                Toast toast = ToastHolder.toast;
                // ToastHolder keeps a single toast shared by the app's listeners. The previous
                // toast is cancelled before it is replaced, so repeated taps show only the newest
                // message.
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(appCompanion.getAppContext(), "当前腕表不可连接", Toast.LENGTH_SHORT);
                Toast toast2 = ToastHolder.toast;
                if (toast2 == null) {
                    return;
                }
                toast2.show();
                return;
            }
            return;
        }
        String str3 = deviceEntity.deviceType;
        // A null type or name counts as empty, so either one missing stops the click with the
        // same toast.
        if (str3 == null) {
            str3 = "";
        }
        String str4 = deviceEntity.deviceName;
        if (str4 == null) {
            str4 = "";
        }
        if (str3.length() == 0 || str4.length() == 0) {
            Intrinsics.checkNotNullParameter("当前腕表不可连接", "content");
            HGApplication.Companion appCompanion2 = HGApplication.Companion;
            Objects.requireNonNull(appCompanion2);
            if (!HGApplication.Companion.getSilentMode()) {
                Toast toast3 = ToastHolder.toast;
                if (toast3 != null) {
                    toast3.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(appCompanion2.getAppContext(), "当前腕表不可连接", Toast.LENGTH_SHORT);
                Toast toast4 = ToastHolder.toast;
                if (toast4 == null) {
                    return;
                }
                toast4.show();
                return;
            }
            return;
        }
        if ((str3.length() == 0) || (str4.length() == 0) ? false : true) {
            // Example: type "958H" and name "100001" give "958H_100001", which becomes the
            // DeviceInfo2 name for the fetch.
            str = str3 + "_" + str4;
        } else {
            str = null;
        }
        HGApplication.Companion appCompanion3 = HGApplication.Companion;
        Objects.requireNonNull(appCompanion3);
        // connect unless this watch is already the connected one
        if (!HGApplication.Companion.getInitialized() || !Intrinsics.areEqual(deviceEntity.deviceMac, HGApplication.Companion.getToken())) {
            ((LoadingDialog) deviceTotalActivity.helper.getValue()).show();
            // The flag is cleared before disconnecting, so code reading getInitialized sees no
            // connection while the switch is under way.
            HGApplication.Companion.setInitialized(false);
            NetworkCache.getMainInstance().disconnect();
            if (str == null) {
                return;
            }
            // The request carries the joined name and the remote device looked up by MAC on the
            // default adapter. The callback also gets the activity, the entity and the unjoined
            // type.
            DeviceInfo2 deviceInfo2 = new DeviceInfo2();
            deviceInfo2.name = str;
            deviceInfo2.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceEntity.deviceMac);
            NetworkCache.getMainInstance().startFetch(deviceInfo2, new DeviceConnectCallback(deviceTotalActivity, deviceInfo2, deviceEntity, str3), true);
            return;
        }
        // This MAC is already the connected one, so nothing is disconnected or fetched; silent
        // mode suppresses even the toast.
        Intrinsics.checkNotNullParameter("当前腕表已连接", "content");
        if (HGApplication.Companion.getSilentMode()) {
            return;
        }
        Toast toast5 = ToastHolder.toast;
        if (toast5 != null) {
            toast5.cancel();
        }
        ToastHolder.toast = null;
        ToastHolder.toast = Toast.makeText(appCompanion3.getAppContext(), "当前腕表已连接", Toast.LENGTH_SHORT);
        Toast toast6 = ToastHolder.toast;
        if (toast6 == null) {
            return;
        }
        toast6.show();
    }
}
