/*
 * Acts as a reference to SearchWatchActivity.connectDevice taking one DeviceInfo2, but its own
 * body runs the connect steps against the bound activity. It first re-enables reconnect on the
 * read service when one exists. If the app already counts as connected, it either reports that
 * this watch is already connected and stops, or marks the app disconnected and calls disconnect on
 * the main network cache. In every case that goes on, search stops, the adapter's show is called,
 * and a fetch starts with a ConnectResultHandler that finishes the pairing.
 */
package app.coroutines;

import android.widget.Toast;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.activitykt.SearchWatchActivity;

import app.weather.ToastHolder;
import ezon.ble.NetworkCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import watch.DeviceInfo2;

public final class ConnectDeviceAction extends FunctionReferenceImpl implements Function1 {
    public ConnectDeviceAction(Object searchWatchActivity) {
        super(1, searchWatchActivity, SearchWatchActivity.class, "connectDevice", "connectDevice(Lcom/zalvelio/sportwatch/ble/callback/DeviceInfo2;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the generic Function1 call to the typed overload. An argument that is not a
        // DeviceInfo2 throws ClassCastException here.
        invoke((DeviceInfo2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DeviceInfo2 searchResult) {
        Intrinsics.checkNotNullParameter(searchResult, "p0");
        SearchWatchActivity searchWatchActivity = (SearchWatchActivity) this.receiver;
        int i = SearchWatchActivity.REQUEST_NONE;
        Objects.requireNonNull(searchWatchActivity);
        ReadService readService = ReadService.Companion.getInstance();
        if (readService != null) {
            readService.enableReconnect();
        }
        HGApplication.Companion companion = HGApplication.Companion;
        Objects.requireNonNull(companion);
        if (HGApplication.Companion.getInitialized()) {
            // An address equal to the stored token means the chosen watch is the one already
            // connected, so no new connection is attempted.
            if (Intrinsics.areEqual(HGApplication.Companion.getToken(), searchResult.device.getAddress())) {
                Intrinsics.checkNotNullParameter("当前腕表已连接", "content");
                if (HGApplication.Companion.getSilentMode()) {
                    return;
                }
                Toast toast2 = ToastHolder.toast;
                if (toast2 != null) {
                    toast2.cancel();
                }
                ToastHolder.toast = null;
                Toast makeText = Toast.makeText(companion.getAppContext(), "当前腕表已连接", Toast.LENGTH_SHORT);
                ToastHolder.toast = makeText;
                if (makeText == null) {
                    return;
                }
                makeText.show();
                return;
            } else {
                HGApplication.Companion.setInitialized(false);
                NetworkCache.getMainInstance().disconnect();
            }
        }
        searchWatchActivity.stopSearch();
        searchWatchActivity.getAdapter().show();
        NetworkCache.getMainInstance().startFetch(searchResult, new ConnectResultHandler(searchWatchActivity, searchResult), true);
    }
}
