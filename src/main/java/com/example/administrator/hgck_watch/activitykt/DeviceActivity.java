/*
 * Shows the connected watch's state: connection radio buttons, watch version, a new-version
 * marker, and device details loaded by background jobs. onCreate registers a BLE status listener,
 * asks for the battery level and wires six views to DeviceActivityClickListener. onResume
 * refreshes the views from HGApplication and, when a database exists, starts two IO coroutines.
 * Other code can reach the activity through the static instance and post messages to its
 * main-thread handler. The three dialogs are built lazily and tied to the rename and match-code
 * adapters.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DeviceBinding;
import ezon.ble.BleManager;
import ezon.ble.NetworkCache;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.database.MyDataBase;
import app.coroutines.DeviceActivityClickListener;
import app.coroutines.DeviceInfoJobKt;
import app.coroutines.PercentTextListener;
import app.coroutines.PermissionActivity;
import app.coroutines.UpdateDeviceTotalCoroutineKt;
import watch.StatusListener;
import app.dialog.InputDialog;
import app.dialog.LoadingDialog;
import app.dialog.MatchCodeDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class DeviceActivity extends PermissionActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while an activity is alive
     * between those calls.
     */
    public static DeviceActivity instance;
    /**
     * Built in the constructor on the main looper. Messages posted from any thread therefore
     * update the views on the UI thread.
     */
    public final Handler handler;
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * Added to BleManager's listener list in onCreate and removed in onDestroy. Without the
     * removal, BleManager would keep calling back into a destroyed activity.
     */
    public final StatusListener stateListener = new PercentTextListener(this);
    /**
     * Each dialog is created only when its getter or lazy value is first read, not when the
     * activity is built.
     */
    public final Lazy helper = LazyKt.lazy(new HelperFactory());
    public final Lazy bleHelper = LazyKt.lazy(new BleHelperFactory());
    public final Lazy connectHelper = LazyKt.lazy(new ConnectHelperFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white,true);

        instance = this;

        NetworkCache.getMainInstance();
        BleManager bleManager = BleManager.getInstance();
        // The contains check stops the same listener object from being added twice to the shared
        // list.
        if (!bleManager.statusListeners.contains(stateListener)) {
            bleManager.statusListeners.add(stateListener);
        }
        bleManager.readBatteryLevel();
        // Each clickable view gets the shared listener with its own index, from 0 (back) to 5
        // (connect radio).
        getBinding().devicesBack.setOnClickListener(new DeviceActivityClickListener(this, 0));
        getBinding().deviceLayout.setOnClickListener(new DeviceActivityClickListener(this, 1));
        getBinding().firmwareUpdateLayout.setOnClickListener(new DeviceActivityClickListener(this, 2));
        getBinding().deviceTotalShow.setOnClickListener(new DeviceActivityClickListener(this, 3));
        getBinding().disconnectRadio.setOnClickListener(new DeviceActivityClickListener(this, 4));
        getBinding().connectRadio.setOnClickListener(new DeviceActivityClickListener(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the lifecycle scope explicitly so that the IO jobs started in onResume stop with
        // the activity.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        instance = null;
        NetworkCache.getMainInstance();
        BleManager bleManager = BleManager.getInstance();
        // Mirrors the registration in onCreate. Removing it keeps BleManager from holding a
        // reference to this activity after destroy.
        if (bleManager.statusListeners.contains(this.stateListener)) {
            bleManager.statusListeners.remove(this.stateListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, because the connection state and watch version can change while
        // the screen is in the background.
        updateConnectState();
        updateWatchName();
        updateVersion();

        // Both jobs start only when the database exists.
        MyDataBase database = HGApplication.Companion.getDatabase();
        if (database != null) {
            // Each resume launches a new pair of IO coroutines in the lifecycle scope. The two
            // jobs run at the same time, and onDestroy's cancel stops any still running.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateDeviceTotalCoroutineKt.updateDeviceTotalCoroutine(database, this, continuation));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeviceInfoJobKt.DeviceInfoJob(scope, this, database, continuation));
        }
    }

    public final LoadingDialog getHelper() {
        return (LoadingDialog) this.helper.getValue();
    }

    public final void updateConnectState() {
        // Both buttons come from the same flag, so exactly one of connect and disconnect is
        // checked.
        getBinding().connectRadio.setChecked(HGApplication.Companion.getInitialized());
        getBinding().disconnectRadio.setChecked(!HGApplication.Companion.getInitialized());
    }

    public final void updateWatchName() {
        // Shows an empty string instead of a version while no watch is initialized.
        getBinding().watchVersion.setText(HGApplication.Companion.getInitialized()?HGApplication.Companion.getVersion():"");
    }

    public final void updateVersion() {
        View version = getBinding().newVersion;
        // The marker is hidden before the initialized check, so it stays hidden while not
        // connected.
        version.setVisibility(View.GONE);

        if (HGApplication.Companion.getInitialized()==false) {
            return;
        }
        HGApplication.Companion.getVersion().length();
    }

    private final class BindingFactory extends Lambda<DeviceBinding> implements Function0<DeviceBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceBinding invoke() {
            // Same lookup scheme as the other bindings: id follows each lookup, so the thrown
            // message names the first view missing from activity_device.
            View root = getLayoutInflater().inflate(R.layout.activity_device, null, false);
            int id = R.id.battery_power;
            TextView batteryPower = (TextView)ViewBindings.findChildViewById(root, R.id.battery_power);
            if (batteryPower != null) {
                id = R.id.connectRadio;
                RadioButton connectRadio = (RadioButton)ViewBindings.findChildViewById(root, R.id.connectRadio);
                if (connectRadio != null) {
                    id = R.id.device_layout;
                    RelativeLayout deviceLayout = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.device_layout);
                    if (deviceLayout != null) {
                        id = R.id.device_mac;
                        TextView deviceMac = (TextView)ViewBindings.findChildViewById(root, R.id.device_mac);
                        if (deviceMac != null) {
                            id = R.id.device_model;
                            TextView deviceModel = (TextView)ViewBindings.findChildViewById(root, R.id.device_model);
                            if (deviceModel != null) {
                                id = R.id.device_name;
                                TextView deviceName = (TextView)ViewBindings.findChildViewById(root, R.id.device_name);
                                if (deviceName != null) {
                                    id = R.id.device_total;
                                    TextView deviceTotal = (TextView)ViewBindings.findChildViewById(root, R.id.device_total);
                                    if (deviceTotal != null) {
                                        id = R.id.device_total_show;
                                        RelativeLayout deviceTotalShow = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.device_total_show);
                                        if (deviceTotalShow != null) {
                                            id = R.id.devices_back;
                                            ImageView devicesBack = (ImageView)ViewBindings.findChildViewById(root, R.id.devices_back);
                                            if (devicesBack != null) {
                                                id = R.id.disconnectRadio;
                                                RadioButton disconnectRadio = (RadioButton)ViewBindings.findChildViewById(root, R.id.disconnectRadio);
                                                if (disconnectRadio != null) {
                                                    id = R.id.firmware_update_layout;
                                                    RelativeLayout firmwareUpdateLayout = (RelativeLayout)ViewBindings.findChildViewById(root, R.id.firmware_update_layout);
                                                    if (firmwareUpdateLayout != null) {
                                                        id = R.id.new_version;
                                                        ImageView newVersion = (ImageView)ViewBindings.findChildViewById(root, R.id.new_version);
                                                        if (newVersion != null) {
                                                            id = R.id.watch_version;
                                                            TextView watchVersion = (TextView)ViewBindings.findChildViewById(root, R.id.watch_version);
                                                            if (watchVersion != null) {
                                                                // The root must be a LinearLayout for this cast to
                                                                // succeed.
                                                                return new DeviceBinding((LinearLayout)root, batteryPower, connectRadio, deviceLayout, deviceMac, deviceModel, deviceName, deviceTotal, deviceTotalShow, devicesBack, disconnectRadio, firmwareUpdateLayout, newVersion, watchVersion);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "+root.getResources().getResourceName(id));
        }
    }
    private final class HelperFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        HelperFactory() {
            super(0);
        }
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(DeviceActivity.this);
        }
    }
    private final class BleHelperFactory extends Lambda<InputDialog> implements Function0<InputDialog> {
        BleHelperFactory() {
            super(0);
        }
        @Override
        public final InputDialog invoke() {
            // The dialog receives WatchNameAdapter, which sends the entered text to the watch as
            // its new name.
            return new InputDialog(DeviceActivity.this, new WatchNameAdapter(DeviceActivity.this));
        }
    }
    private final class ConnectHelperFactory extends Lambda<MatchCodeDialog> implements Function0<MatchCodeDialog> {
        ConnectHelperFactory() {
            super(0);
        }
        @Override
        public final MatchCodeDialog invoke() {
            MatchCodeDialog result = new MatchCodeDialog(DeviceActivity.this);
            // When the dialog reports its boolean result, MatchCodeAdapter passes it to
            // DataRequests.clearMatchCode for this activity.
            result.onResult = new MatchCodeAdapter(DeviceActivity.this);
            return result;
        }
    }
    public final DeviceBinding getBinding() {
        return (DeviceBinding) this.binding.getValue();
    }

    public DeviceActivity() {
        // Maps message codes to view refreshes: 8 updates the watch name, 9 the connection radios
        // and 10 the version marker. Any other code is ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 8: {
                        updateWatchName();
                        break;
                    }
                    case 9: {
                        updateConnectState();
                        break;
                    }
                    case 10: {
                        updateVersion();
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        this.handler = handler;
    }
}
