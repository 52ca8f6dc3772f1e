/*
 * Receives device-search events for the watch search screen and updates its list by result code.
 * -2 reports that Bluetooth could not be opened and stops the search, 0 clears and hides the list,
 * 1 may add one device, and 2 reports that nothing was found. A null deviceInfo ends the call
 * before the code is checked, so no code takes effect without one. Codes other than these four do
 * nothing.
 */
package app.coroutines;

import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity;

import app.weather.ToastHolder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import watch.DeviceInfo2;
import watch.SearchCallback;

/**
 * SearchWatchActivity 搜索设备回调监听器
 */
public final class SearchWatchCallback implements SearchCallback {

    public final SearchWatchActivity activity;

    public SearchWatchCallback(SearchWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearch(int resultCode, DeviceInfo2 deviceInfo) {
        SearchWatchActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This early return also drops the -2 and 2 messages, even though those branches do not
        // read deviceInfo.
        if (deviceInfo == null) {
            return;
        }
        switch (resultCode) {
            case -2: {
                HGApplication.Companion companion = HGApplication.Companion;
                if (!HGApplication.Companion.getSilentMode()) {
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast2 = Toast.makeText(companion.getAppContext(), "蓝牙打开失败", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast2;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                // stopSearch runs in silent mode as well; only the toast is skipped.
                this$0.stopSearch();
                break;
            }
            case 0:
                // 清空列表 隐藏列表
                this$0.getBinding().deviceSearchList.clearDevices();
                this$0.updateListVisibility(false);
                break;
            case 1: {
                // 添加设备到列表 显示列表
                String deviceName = deviceInfo.name;
                Intrinsics.checkNotNullExpressionValue(deviceName, "device.name");
                // type must be set on the activity before results arrive; otherwise
                // throwUninitializedPropertyAccessException throws and the device is not added.
                String type = this$0.type;
                if (type == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                // A device is listed only when StringsKt.indexOf returns 0 for its name and type. Others are
                // dropped without a message.
                if (StringsKt.indexOf(deviceName, type, 0, false) == 0) {
                    // The list is made visible before the first matching device is added, and
                    // again for each later match.
                    this$0.updateListVisibility(true);
                    this$0.getBinding().deviceSearchList.addDevice(deviceInfo);
                }
                break;
            }
            case 2: {
                // 未搜索到设备,重试
                HGApplication.Companion companion = HGApplication.Companion;
                if (!HGApplication.Companion.getSilentMode()) {
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast2 = Toast.makeText(companion.getAppContext(), "未搜索到设备，请重试！", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast2;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
                break;
            }
        }
    }
}
