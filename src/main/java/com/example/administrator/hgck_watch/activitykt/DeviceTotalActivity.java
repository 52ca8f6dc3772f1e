package com.example.administrator.hgck_watch.activitykt;

import a.c_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import a5.a_2;
import b5.k_2;
import app.binding.DeviceTotalBinding;
import app.coroutines.DeviceClickFunction;
import app.coroutines.DeviceListLoader;
import app.coroutines.DeviceTotalClickListener;
import app.coroutines.PermissionActivity;
import app.dialog.LoadingDialog;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DeviceTotalRecycleView;

import app.util.regex.i_2;
import k5.n0_2;
import app.calendar.f_2;
import q4.d_2;

public final class DeviceTotalActivity extends PermissionActivity {
    public final d_2 binding = f_2.s(new BindingFactory());
    public final d_2 helper = f_2.s(new HelperFactory());
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white,true);
        // The second argument selects the action in DeviceTotalClickListener: 0 for back, 1 for
        // add.
        getBinding().deviceTotalBack.setOnClickListener(new DeviceTotalClickListener(this, 0));
        getBinding().deviceTotalAdd.setOnClickListener(new DeviceTotalClickListener(this, 1));
        // Item clicks in the list are routed to DeviceClickFunction with this activity.
        getBinding().deviceTotalList.setClickOperation(new DeviceClickFunction(this));
        // The device list is loaded once per creation in onCreate, not on every resume, so
        // returning to this screen does not reload it.
        i_2.o(c_2.h(this), n0_2.b, null, new DeviceListLoader(this, null), 2, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        i_2.e(c_2.h(this), null, 1);
    }

    public final DeviceTotalBinding getBinding() {
        return (DeviceTotalBinding) this.binding.getValue();
    }

    private final class BindingFactory extends k_2<DeviceTotalBinding> implements a_2<DeviceTotalBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceTotalBinding invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_device_total, null, false);
            // id tracks the view being looked up so the exception names the first one missing from
            // activity_device_total.
            int id = R.id.device_total_add;
            ImageView deviceTotalAdd = (ImageView)c1.b_2.k(root, R.id.device_total_add);
            if (deviceTotalAdd != null) {
                id = R.id.device_total_back;
                ImageView deviceTotalBack = (ImageView)c1.b_2.k(root, R.id.device_total_back);
                if (deviceTotalBack != null) {
                    id = R.id.device_total_list;
                    // The view with this id must be a DeviceTotalRecycleView in the layout, or
                    // this cast throws ClassCastException.
                    DeviceTotalRecycleView deviceTotalList = (DeviceTotalRecycleView)c1.b_2.k(root, R.id.device_total_list);
                    if (deviceTotalList != null) {
                        // The root of activity_device_total must be a LinearLayout for this cast
                        // to succeed.
                        return new DeviceTotalBinding((LinearLayout)root, deviceTotalAdd, deviceTotalBack, deviceTotalList);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "+root.getResources().getResourceName(id));
        }
    }

    /**
     * Builds the LoadingDialog held in helper, tied to this activity.
     */
    private final class HelperFactory extends k_2<LoadingDialog> implements a_2<LoadingDialog> {
        public HelperFactory() {
            super(0);
        }
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(DeviceTotalActivity.this);
        }

    }
}
