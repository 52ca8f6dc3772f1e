package com.example.administrator.hgck_watch.activitykt;

import a.c_2;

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

import a5.a_2;
import b5.k_2;
import binding.DeviceBinding;
import ezon.ble.BleManager;
import ezon.ble.NetworkCache;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.database.MyDataBase;
import app.coroutines.DeviceActivityClickListener;
import app.coroutines.DeviceInfoJob;
import app.coroutines.PercentTextListener;
import app.coroutines.PermissionActivity;
import app.coroutines.UpdateDeviceTotalCoroutine;
import device.DeviceStateListener;
import app.dialog.InputDialog;
import app.dialog.LoadingDialog;
import app.dialog.MatchCodeDialog;
import app.util.regex.i_2;
import k5.n0_2;
import app.calendar.f_2;
import q4.d_2;

public final class DeviceActivity extends PermissionActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so code reading it from elsewhere must handle
     * null.
     */
    public static DeviceActivity instance;
    /**
     * Bound to the main looper, so handleMessage may touch views whichever thread sends the
     * message.
     */
    public final Handler handler;
    public final d_2 binding = f_2.s(new BindingFactory());
    /**
     * One listener object for the activity's lifetime, so the contains/remove checks in onDestroy
     * match the same instance added in onCreate.
     */
    public final DeviceStateListener stateListener = new PercentTextListener(this);
    public final d_2 helper = f_2.s(new HelperFactory());
    public final d_2 bleHelper = f_2.s(new BleHelperFactory());
    public final d_2 connectHelper = f_2.s(new ConnectHelperFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white,true);

        instance = this;

        NetworkCache.getMainInstance();
        BleManager bleManager = BleManager.getInstance();
        // The contains check keeps the listener from being registered twice if onCreate runs
        // again.
        if (!bleManager.stateListeners.contains(stateListener)) {
            bleManager.stateListeners.add(stateListener);
        }
        bleManager.readBatteryLevel();
        // The second argument selects the action in DeviceActivityClickListener, 0 through 5, one
        // per view.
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

        i_2.e(c_2.h(this), null, 1);
        // Cleared before the listener is removed; callbacks arriving in between see no instance.
        instance = null;
        NetworkCache.getMainInstance();
        BleManager bleManager = BleManager.getInstance();
        // Removing the listener stops BleManager from holding this destroyed activity through
        // PercentTextListener.
        if (bleManager.stateListeners.contains(this.stateListener)) {
            bleManager.stateListeners.remove(this.stateListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the connection, name and version views from HGApplication's
        // current state.
        updateConnectState();
        updateWatchName();
        updateVersion();

        MyDataBase database;
        // The static database field is read again before each launch, so each job starts only if
        // it is non-null at that moment.
        if ((database = HGApplication.database)!=null) {
            i_2.o(c_2.h(this), n0_2.b, null, new UpdateDeviceTotalCoroutine(database,this,null), 2, null);
        }
        if ((database = HGApplication.database)!=null) {
            i_2.o(c_2.h(this), n0_2.b, null, new DeviceInfoJob(database,this,null), 2, null);
        }
    }

    public final LoadingDialog getHelper() {
        return (LoadingDialog) this.helper.getValue();
    }

    /**
     * Both radios come from the same flag, so exactly one of them is checked.
     */
    public final void updateConnectState() {
        getBinding().connectRadio.setChecked(HGApplication.initialized);
        getBinding().disconnectRadio.setChecked(!HGApplication.initialized);
    }

    public final void updateWatchName() {
        // Shows an empty name while not initialized, so a previous watch's name is not left on
        // screen.
        getBinding().watchVersion.setText(HGApplication.initialized?HGApplication.version:"");
    }

    public final void updateVersion() {
        View version = getBinding().newVersion;
        // 8 is View.GONE; the marker is hidden before the initialized check, so it stays hidden
        // while not connected.
        version.setVisibility(8);

        if (HGApplication.initialized==false) {
            return;
        }
        HGApplication.version.length();
    }

    private final class BindingFactory extends k_2<DeviceBinding> implements a_2<DeviceBinding> {
        BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceBinding invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_device, null, false);
            // id tracks the view currently being looked up so the exception below names the first
            // missing one.
            int id = R.id.battery_power;
            TextView batteryPower = (TextView)c1.b_2.k(root, R.id.battery_power);
            if (batteryPower != null) {
                id = R.id.connectRadio;
                RadioButton connectRadio = (RadioButton)c1.b_2.k(root, R.id.connectRadio);
                if (connectRadio != null) {
                    id = R.id.device_layout;
                    RelativeLayout deviceLayout = (RelativeLayout)c1.b_2.k(root, R.id.device_layout);
                    if (deviceLayout != null) {
                        id = R.id.device_mac;
                        TextView deviceMac = (TextView)c1.b_2.k(root, R.id.device_mac);
                        if (deviceMac != null) {
                            id = R.id.device_model;
                            TextView deviceModel = (TextView)c1.b_2.k(root, R.id.device_model);
                            if (deviceModel != null) {
                                id = R.id.device_name;
                                TextView deviceName = (TextView)c1.b_2.k(root, R.id.device_name);
                                if (deviceName != null) {
                                    id = R.id.device_total;
                                    TextView deviceTotal = (TextView)c1.b_2.k(root, R.id.device_total);
                                    if (deviceTotal != null) {
                                        id = R.id.device_total_show;
                                        RelativeLayout deviceTotalShow = (RelativeLayout)c1.b_2.k(root, R.id.device_total_show);
                                        if (deviceTotalShow != null) {
                                            id = R.id.devices_back;
                                            ImageView devicesBack = (ImageView)c1.b_2.k(root, R.id.devices_back);
                                            if (devicesBack != null) {
                                                id = R.id.disconnectRadio;
                                                RadioButton disconnectRadio = (RadioButton)c1.b_2.k(root, R.id.disconnectRadio);
                                                if (disconnectRadio != null) {
                                                    id = R.id.firmware_update_layout;
                                                    RelativeLayout firmwareUpdateLayout = (RelativeLayout)c1.b_2.k(root, R.id.firmware_update_layout);
                                                    if (firmwareUpdateLayout != null) {
                                                        id = R.id.new_version;
                                                        ImageView newVersion = (ImageView)c1.b_2.k(root, R.id.new_version);
                                                        if (newVersion != null) {
                                                            id = R.id.watch_version;
                                                            TextView watchVersion = (TextView)c1.b_2.k(root, R.id.watch_version);
                                                            if (watchVersion != null) {
                                                                // The root of activity_device must be a
                                                                // LinearLayout, or this cast throws
                                                                // ClassCastException.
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
    private final class HelperFactory extends k_2<LoadingDialog> implements a_2<LoadingDialog> {
        HelperFactory() {
            super(0);
        }
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(DeviceActivity.this);
        }
    }
    /**
     * Text submitted in the InputDialog is passed to WatchNameAdapter, which sends the rename to
     * the watch.
     */
    private final class BleHelperFactory extends k_2<InputDialog> implements a_2<InputDialog> {
        BleHelperFactory() {
            super(0);
        }
        @Override
        public final InputDialog invoke() {
            return new InputDialog(DeviceActivity.this, new WatchNameAdapter(DeviceActivity.this));
        }
    }
    private final class ConnectHelperFactory extends k_2<MatchCodeDialog> implements a_2<MatchCodeDialog> {
        ConnectHelperFactory() {
            super(0);
        }
        @Override
        public final MatchCodeDialog invoke() {
            MatchCodeDialog result = new MatchCodeDialog(DeviceActivity.this);
            // The dialog's boolean result is forwarded to MatchCodeAdapter, which passes it to
            // DataRequests.clearMatchCode.
            result.onResult = new MatchCodeAdapter(DeviceActivity.this);
            return result;
        }
    }
    public final DeviceBinding getBinding() {
        return (DeviceBinding) this.binding.getValue();
    }

    public DeviceActivity() {
        // Created in the constructor, so the handler exists before onCreate and any early message
        // is handled.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // what 8 refreshes the name, 9 the connection radios, 10 the version marker; any
                // other value is ignored.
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
