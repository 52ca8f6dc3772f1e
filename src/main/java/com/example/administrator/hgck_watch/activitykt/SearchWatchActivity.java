/*
 * Searches for nearby Bluetooth watches and lists them. onCreate reads the device type from the
 * intent, sets the list's connect action and asks for fine location permission with
 * startSearchWatch as the follow-up. Searching hides the list, shows the empty view, registers the
 * activity's SearchCallback with the BleManager scanner and signals the scanner's handler.
 * onDestroy cancels the lifecycle coroutines, signals the scanner to stop and unregisters the
 * callback. A match-code dialog is built lazily and sends its result to clearMatchCodeRequest.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.DeviceRecycleBinding;
import ezon.ble.BleManager;
import ezon.ble.BleSearcher;
import ezon.ble.NetworkCache;
import app.coroutines.ConnectDeviceAction;
import app.coroutines.PermissionActivity;
import app.coroutines.SearchWatchCallback;
import app.dialog.LoadingDialog;
import app.dialog.MatchCodeDialog;
import app.weather.ToastHolder;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DeviceRecycleView;

import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;

import watch.DeviceInfo2;
import watch.SearchCallback;
public final class SearchWatchActivity extends PermissionActivity {
    public static final int REQUEST_NONE = 0;
    /**
     * Inflated once, on the first getBinding call.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    /**
     * Despite its name, this lazily creates a LoadingDialog for this activity, returned by
     * getAdapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new LoadingDialogFactory());
    public String type;
    /**
     * Holds the MatchCodeDialog, created on first access with its result handler already attached.
     */
    public final Lazy controllerLazy;
    public DeviceInfo2 matchCode;
    /**
     * One callback instance is kept for the activity's lifetime, so the same object can be added
     * in startSearchWatch and removed in onDestroy.
     */
    public final SearchCallback searchCallback;

    private final class BindingFactory extends Lambda<DeviceRecycleBinding> implements Function0<DeviceRecycleBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceRecycleBinding invoke() {
            View view = getLayoutInflater().inflate(R.layout.activity_watchlist, null, false);
            // id tracks the view being looked up, so the exception can name whichever one is
            // missing.
            int id = R.id.device_search_list;
            DeviceRecycleView deviceSearchList = (DeviceRecycleView) ViewBindings.findChildViewById(view, R.id.device_search_list);
            if (deviceSearchList != null) {
                id = R.id.device_unexist;
                LinearLayout deviceUnexist = (LinearLayout) ViewBindings.findChildViewById(view, R.id.device_unexist);
                if (deviceUnexist != null) {
                    // The root is cast to LinearLayout, so the layout must have one at the top
                    // level.
                    return new DeviceRecycleBinding((LinearLayout) view, deviceSearchList, deviceUnexist);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(SearchWatchActivity.this);
        }
    }

    private final class MatchCodeDialogFactory extends Lambda<MatchCodeDialog> implements Function0<MatchCodeDialog> {
        MatchCodeDialogFactory() {
            super(0);
        }

        @Override
        public final MatchCodeDialog invoke() {
            MatchCodeDialog dialog = new MatchCodeDialog(SearchWatchActivity.this);
            SearchWatchActivity activity = SearchWatchActivity.this;
            // The dialog's result goes to clearMatchCodeRequest on this activity, which passes the
            // Boolean it receives on to the clear request.
            dialog.onResult = new ClearMatchCodeReference(activity);
            return dialog;
        }
    }

    public SearchWatchActivity() {
        // Set up in the constructor, not in the field initializers, and built only when first
        // read.
        Lazy<MatchCodeDialog> lazy = LazyKt.lazy(new MatchCodeDialogFactory());
        this.controllerLazy = lazy;
        this.searchCallback = new SearchWatchCallback(this);
    }

    public final DeviceRecycleBinding getBinding() {
        return (DeviceRecycleBinding) bindingLazy.getValue();
    }

    public final LoadingDialog getAdapter() {
        return (LoadingDialog) adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        this.applyStatusBar(R.color.white, true);

        Intent intent = getIntent();
        // A missing intent or a missing "type" extra both fall back to "958H".
        this.type = intent != null ? intent.getStringExtra("type") : null;
        if (this.type == null) {
            this.type = "958H";
        }
        // Gives the device list the action that runs when an entry is chosen to connect.
        this.getBinding().deviceSearchList.setConnectOperation(new ConnectDeviceAction(this));
        List<String> singletonListOf = CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
        // startSearchWatch is passed as a function reference. It is the action tied to the fine
        // location permission request.
        this.requestPermissionsIfNeeded(singletonListOf, new StartSearchReference(this));
    }


    public final void updateListVisibility(boolean visible) {
        View searchList = getBinding().deviceSearchList;
        // 0 and 8 are View.VISIBLE and View.GONE. The list and the empty-state view are always
        // shown opposite to each other.
        searchList.setVisibility(visible ? 0 : 8);
        View unexist = getBinding().deviceUnexist;
        unexist.setVisibility(!visible ? 0 : 8);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any coroutines still running for this activity before the scan is torn down.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        this.stopSearch();
        NetworkCache instance = NetworkCache.getMainInstance();
        SearchCallback callback = this.searchCallback;
        Objects.requireNonNull(instance);
        // The callback is removed while holding the scanner lock and then its callbacks lock. This
        // is the same order startSearchWatch takes, so the two cannot deadlock against each other.
        if (callback != null) {
            BleSearcher scanner = BleManager.getInstance().scanner;
            synchronized (scanner) {
                synchronized (scanner.callbacks) {
                    scanner.callbacks.remove(callback);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. In silent mode, back goes to DeviceSelectActivity with
        // closeService set, instead of the default handling.
        if (keyCode == 4 && HGApplication.Companion.getSilentMode()) {
            Intent intent = new Intent(this, DeviceSelectActivity.class);
            intent.putExtra("closeService", true);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        int i2 = 0;

        String[] str = permissions;
        int len = str.length;

        // Each permission is checked against the current grant state, not against grantResults.
        // startSearchWatch runs once for each granted permission, and a repeated call adds nothing
        // thanks to its duplicate check.
        while (i2 < len) {
            String permission = str[i2];
            boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                this.startSearchWatch();
            } else if (this.shouldShowRequestPermissionRationale(permission)) {
                // the warning is shown even in silent mode
                boolean wasSilent = HGApplication.Companion.getSilentMode();
                // Silent mode is cleared only for the toast below and restored afterwards, leaving
                // the app-wide flag as it was.
                if (wasSilent) {
                    HGApplication.Companion.setSilentMode(false);
                }
                if (!HGApplication.Companion.getSilentMode()) {
                    // Cancels the previous shared toast so only the newest warning is visible.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(HGApplication.Companion.getAppContext(),
                            "权限未开启，无法搜索到附近蓝牙设备，请至设置中开启权限", Toast.LENGTH_SHORT);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                if (wasSilent) {
                    HGApplication.Companion.setSilentMode(true);
                }
            }
            ++i2;
        }

    }

    public final void startSearchWatch() {
        // Hides the device list until search results change the visibility again.
        this.updateListVisibility(false);
        NetworkCache instance = NetworkCache.getMainInstance();
        SearchCallback callback = this.searchCallback;
        Objects.requireNonNull(instance);
        if (callback != null) {
            BleManager manager = BleManager.getInstance();
            Objects.requireNonNull(manager);
            Log.i("ezon", "startSearch...");
            BleSearcher searcher = manager.scanner;
            synchronized (searcher) {
                synchronized (searcher.callbacks) {
                    // Guards against registering the same callback twice when the search is
                    // started repeatedly.
                    if (!searcher.callbacks.contains(callback)) {
                        searcher.callbacks.add(callback);
                    }
                }

                // The handler is signalled only if the scanner is not already scanning. Pending
                // messages are cleared first, so a queued older command cannot run after this one.
                if (!searcher.isStartScan) {
                    searcher.cancelPendingMessages();
                    searcher.controlHandler.sendEmptyMessage(3);
                }
            }

        }
    }

    public final void stopSearch() {
        Objects.requireNonNull(NetworkCache.getMainInstance());
        BleSearcher searcher = BleManager.getInstance().scanner;
        // Queued control messages are dropped before this one is posted, so it is the next command
        // the handler acts on.
        searcher.cancelPendingMessages();
        searcher.controlHandler.sendEmptyMessage(4);
    }


}
