/*
 * Lists the stored watches in a DeviceTotalRecycleView. onCreate wires the back and add buttons,
 * sets a click handler on the list and attaches an adapter built over mData. It then starts
 * DeviceListLoader on the IO dispatcher in the lifecycle scope. setView shows or hides the list
 * according to bIsBind. The loading dialog is built lazily, and the scope is cancelled in
 * onDestroy.
 */
package com.example.administrator.hgck_watch.activitykt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.binding.DeviceTotalBinding;
import app.device.DeviceInfoEntity;
import app.coroutines.DeviceClickFunction;
import app.coroutines.DeviceListLoader;
import app.coroutines.DeviceTotalClickListener;
import app.coroutines.PermissionActivity;
import app.dialog.LoadingDialog;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DeviceTotalRecycleView;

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
public final class DeviceTotalActivity extends PermissionActivity {
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    public final Lazy helper = LazyKt.lazy(new HelperFactory());
    /**
     * The stored watches shown in the list; DeviceListLoader fills it and sets bIsBind once one
     * exists.
     */
    public final ArrayList<DeviceInfoEntity> mData = new ArrayList<>();
    /**
     * Starts false, so the list stays hidden until a load sets it and setView is called.
     */
    public boolean bIsBind;
    public DeviceTotalRecycleView.DeviceTotalAdapter mAdapter;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        applyStatusBar(R.color.white,true);
        getBinding().deviceTotalBack.setOnClickListener(new DeviceTotalClickListener(this, 0));
        getBinding().deviceTotalAdd.setOnClickListener(new DeviceTotalClickListener(this, 1));
        // DeviceClickFunction receives this activity and handles taps on list entries.
        getBinding().deviceTotalList.setClickOperation(new DeviceClickFunction(this));
        // The adapter is an inner class of DeviceTotalRecycleView, so it is created through that
        // view instance and given mData.
        mAdapter = getBinding().deviceTotalList.new DeviceTotalAdapter(mData);
        getBinding().deviceTotalList.setAdapter(mAdapter);
        // The load runs off the main thread. Because it is in the lifecycle scope, the cancel in
        // onDestroy stops it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeviceListLoader(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any load still running so it cannot act on a destroyed activity.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    /**
     * The list shows only once a stored watch has been loaded.
     */
    public final void setView() {
        getBinding().deviceTotalList.setVisibility(bIsBind ? View.VISIBLE : View.GONE);
    }

    public final DeviceTotalBinding getBinding() {
        return (DeviceTotalBinding) this.binding.getValue();
    }

    private final class BindingFactory extends Lambda<DeviceTotalBinding> implements Function0<DeviceTotalBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final DeviceTotalBinding invoke() {
            View root = getLayoutInflater().inflate(R.layout.activity_device_total, null, false);
            // id follows each lookup, so a missing view in activity_device_total is named in the
            // exception.
            int id = R.id.device_total_add;
            ImageView deviceTotalAdd = (ImageView)ViewBindings.findChildViewById(root, R.id.device_total_add);
            if (deviceTotalAdd != null) {
                id = R.id.device_total_back;
                ImageView deviceTotalBack = (ImageView)ViewBindings.findChildViewById(root, R.id.device_total_back);
                if (deviceTotalBack != null) {
                    id = R.id.device_total_list;
                    DeviceTotalRecycleView deviceTotalList = (DeviceTotalRecycleView)ViewBindings.findChildViewById(root, R.id.device_total_list);
                    if (deviceTotalList != null) {
                        return new DeviceTotalBinding((LinearLayout)root, deviceTotalAdd, deviceTotalBack, deviceTotalList);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: "+root.getResources().getResourceName(id));
        }
    }

    private final class HelperFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
        public HelperFactory() {
            super(0);
        }
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(DeviceTotalActivity.this);
        }

    }
}
