/*
 * Finishes a watch connection attempt started from DeviceTotalActivity. When onComplete reports
 * code 0, it marks the application initialized and stores the session, the device MAC as token and
 * the model string. It then launches DeviceClickJob on the IO dispatcher in the activity's
 * lifecycle scope, shows a toast and opens MainActivity. Any other code clears the initialized
 * flag and shows a different toast. Toasts are skipped in silent mode.
 */
package app.coroutines;

import android.content.Intent;
import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.DeviceTotalActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import app.dialog.LoadingDialog;
import app.device.DeviceInfoEntity;
import app.weather.ToastHolder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import watch.DeviceInfo2;
import watch.CompleteCallback;

public final class DeviceConnectCallback implements CompleteCallback {
    public final DeviceTotalActivity activity;

    public final DeviceInfoEntity device;

    public final DeviceInfo2 deviceResult;

    public final String typeStr;

    /**
     * All four values are captured up front and read only in onComplete.
     */
    public DeviceConnectCallback(DeviceTotalActivity deviceTotalActivity, DeviceInfo2 deviceInfo2, DeviceInfoEntity deviceInfoEntity, String str) {
        this.activity = deviceTotalActivity;
        this.deviceResult = deviceInfo2;
        this.device = deviceInfoEntity;
        this.typeStr = str;
    }

    @Override
    public final void onComplete(int i, DeviceInfo2 deviceInfo2) {
        DeviceTotalActivity activity = this.activity;
        DeviceInfo2 deviceResult = this.deviceResult;
        DeviceInfoEntity device = this.device;
        String typeStr = this.typeStr;
        ((LoadingDialog) activity.helper.getValue()).dismiss();
        // The loading dialog is dismissed before the code is checked, so it closes on both paths.
        // Only 0 counts as success; every other code, positive or negative, takes the failure
        // branch.
        if (i == 0) {
            HGApplication.Companion companion = HGApplication.Companion;
            HGApplication.Companion.setInitialized(true);
            // The session is the DeviceInfo2 given to the constructor; the deviceInfo2 argument of
            // onComplete is not read.
            HGApplication.Companion.setSession(deviceResult);
            String macAddress = device.deviceMac;
            // checkNotNull throws when the entity has no MAC. That happens after the flag and
            // session are set, but before the token, model, job and MainActivity.
            Intrinsics.checkNotNull(macAddress);
            companion.setToken(macAddress);
            companion.setModel(typeStr);
            // DeviceClickJob stores the same MAC address and type string in the settings.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeviceClickJob(activity, device, typeStr).run(continuation));
            // Silent mode suppresses only the toast; MainActivity is still started.
            if (!HGApplication.Companion.getSilentMode()) {
                // ToastHolder keeps a single toast. The previous one is cancelled and cleared
                // before the new one is stored and shown, so messages do not queue up.
                Toast last = ToastHolder.toast;
                if (last != null) {
                    last.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(companion.getAppContext(), "\u8155\u8868\u5df2\u8fde\u63a5", Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            HGApplication.Companion companion = HGApplication.Companion;
            // The failure path only clears the initialized flag and leaves session, token and
            // model as they were.
            HGApplication.Companion.setInitialized(false);
            if (!HGApplication.Companion.getSilentMode()) {
                Toast last = ToastHolder.toast;
                if (last != null) {
                    last.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(companion.getAppContext(), "\u8155\u8868\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }
}
