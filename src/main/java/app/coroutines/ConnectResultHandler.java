/*
 * Receives the outcome of a watch connection attempt started from the search screen. A result code
 * of 0 counts as success: the app is marked connected, the device passed in at construction
 * becomes the activity's matchCode, and a random-code request goes out with a CallbackDispatcher
 * for the activity. Any other code marks the app disconnected, dismisses the adapter, restarts the
 * search and shows a connection-failed toast unless silent mode is on.
 */
package app.coroutines;

import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity;

import app.weather.ToastHolder;
import ezon.ble.DataRequests;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import watch.DeviceInfo2;
import watch.CompleteCallback;

public final class ConnectResultHandler implements CompleteCallback {
    public final SearchWatchActivity activity;
    /**
     * The device chosen by the user. onComplete stores this one and does not use the DeviceInfo2
     * argument it receives.
     */
    public final DeviceInfo2 device;

    public ConnectResultHandler(SearchWatchActivity searchWatchActivity, DeviceInfo2 searchResult) {
        this.activity = searchWatchActivity;
        this.device = searchResult;
    }

    @Override // callback.CompleteCallback
    public final void onComplete(int i, DeviceInfo2 searchResult) {
        boolean z;
        SearchWatchActivity searchWatchActivity = this.activity;
        DeviceInfo2 device = this.device;
        int i2 = SearchWatchActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(searchWatchActivity, "this$0");
        Intrinsics.checkNotNullParameter(device, "$device");
        HGApplication.Companion companion = HGApplication.Companion;
        if (i == 0) {
            z = true;
        } else {
            z = false;
        }
        Objects.requireNonNull(companion);
        // Set before branching, so initialized reflects the result on both the success and the
        // failure path.
        HGApplication.Companion.setInitialized(z);
        if (z) {
            searchWatchActivity.matchCode = device;
            DataRequests.requestRandomCode(new CallbackDispatcher(searchWatchActivity));
            return;
        }
        searchWatchActivity.getAdapter().dismiss();
        searchWatchActivity.startSearchWatch();
        Intrinsics.checkNotNullParameter("连接失败，请尝试重新连接", "content");
        if (!HGApplication.Companion.getSilentMode()) {
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(companion.getAppContext(), "连接失败，请尝试重新连接", Toast.LENGTH_SHORT);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }
}
