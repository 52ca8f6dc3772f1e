/*
 * Shows devices found by a scan as a vertical list backed by a lazily created ArrayList. addDevice
 * skips any device whose address is already listed and clearDevices empties the list; both then
 * make the adapter created in the constructor rebind every row. The inner adapter inflates each
 * row, shows a model label and icon chosen from the first four characters of the name, a signal
 * icon chosen from the rssi, the rest of the name and the MAC. Each row gets a ClickHandler
 * holding this view and its device. connectOperation only stores a callback supplied by the
 * caller.
 */
package com.example.administrator.hgck_watch.viewkt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.hgck_watch.R;

import app.binding.ItemViewBinding;

import watch.DeviceInfo2;

import app.ui.chart.ClickHandler;
import app.ui.chart.DeviceListFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public  final class DeviceRecycleView extends RecyclerView {

    /**
     * The one list read by both addDevice/clearDevices and the adapter, so changes show up after a
     * notify.
     */
    public final Lazy deviceList = LazyKt.lazy(DeviceListFactory.INSTANCE);

    public Function1<? super DeviceInfo2, Unit> connectOperation;

    /**
     * Adds the device unless one with the same address is already listed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void addDevice(DeviceInfo2 device){
        // A linear scan over the list. Objects.equals also treats two null addresses as equal, and
        // each entry's device field must be non-null for getAddress to be called.
        boolean bool = false;
        Iterable iterable = getDeviceList();
        Iterator i=iterable.iterator();
        while (i.hasNext()){
            DeviceInfo2 deviceInfo2 = (DeviceInfo2) i.next();
            if (Objects.equals(deviceInfo2.device.getAddress(), device.device.getAddress())){
                bool=true;
                break;
            }
        }
        if (!bool) {
            getDeviceList().add(device);
            Adapter adapter = this.getAdapter();
            if (adapter != null) {
                // A full refresh rebinds every row; the adapter is null only if a caller has
                // removed it.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearDevices(){
        getDeviceList().clear();
        Adapter adapter = this.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public DeviceRecycleView(Context context,AttributeSet attrs){
        super(context,attrs,0);
        this.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is an inner class, so it reads this view's device list directly.
        Adapter adapter = new DeviceAdapter();
        this.setAdapter(adapter);
    }

    private final ArrayList<DeviceInfo2> getDeviceList() {
        return (ArrayList<DeviceInfo2>) this.deviceList.getValue();
    }

    public final class DeviceAdapter extends Adapter<DeviceAdapter.DeviceViewHolder>{

        public DeviceAdapter(){}

        @Override
        public DeviceRecycleView.DeviceAdapter.DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
            // Each required child is looked up in turn and id keeps the last one tried. The first
            // missing child is therefore the one named in the exception.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.devicelist_adpter,parent,false);
            int id = R.id.device_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (icon!=null) {
                id = R.id.device_mac;
                TextView macName = (TextView) ViewBindings.findChildViewById(inflate, id);
                if(macName!=null) {
                    id = R.id.device_name;
                    TextView deviceName = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (deviceName!=null) {
                        id = R.id.device_rssi;
                        ImageView rssi = (ImageView) ViewBindings.findChildViewById(inflate, id);
                        if (rssi!=null) {
                            id = R.id.device_type;
                            TextView type = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (type!=null) {
                                ItemViewBinding binding = new ItemViewBinding((LinearLayout) inflate, icon, macName, deviceName, rssi, type);
                                return new DeviceViewHolder(binding);
                            }
                        }
                    }
                }
            }
            String missingId = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        @Override
        public int getItemCount(){
            return getDeviceList().size();
        }

        @Override
        public void onBindViewHolder(DeviceViewHolder holder,int position){
            Object obj = DeviceRecycleView.this.getDeviceList().get(position);
            DeviceInfo2 device = (DeviceInfo2)obj;
            // The first four characters of the name identify the model
            String name = device.name == null ? "" : device.name;
            // Names shorter than four characters are used whole, and a null name becomes empty.
            String subId = name.length() >= 4 ? name.substring(0, 4) : name;
            TextView subtype = holder.binding.value;
            ImageView image = holder.binding.icon;
            // The prefixes are matched exactly. Any other prefix shows itself as the label with
            // the generic watch icon.
            switch (subId){
                case "958H":
                    subtype.setText("HGBD03");
                    image.setImageResource(R.drawable.watch_03);
                    break;
                case "968H":
                    subtype.setText("HGBD04");
                    image.setImageResource(R.drawable.watch_04);
                    break;
                case "H839":
                    subtype.setText("HGBD06");
                    image.setImageResource(R.drawable.watch_04);
                    break;
                default:
                    subtype.setText(subId);
                    image.setImageResource(R.drawable.watch);
                    break;
            }
            int strength = device.rssi;
            ImageView nameView = (ImageView) holder.binding.badge;
            // Bands of 10 dBm. For example, -45 gives three bars, while exactly -60 fails every
            // test and gives one bar.
            if (strength>-40) {
                nameView.setImageResource(R.drawable.rssi_full);
            }else if (strength>-50){
                nameView.setImageResource(R.drawable.rssi_three);
            }else if (strength>-60){
                nameView.setImageResource(R.drawable.rssi_two);
            }else {
                nameView.setImageResource(R.drawable.rssi_one);
            }
            // Drops the first five characters, so "ABCD-XYZ" shows "XYZ" and a name of exactly
            // five characters shows nothing.
            holder.binding.subtitle.setText(String.valueOf(name.length() >= 5 ? name.substring(5) : ""));
            String mac = "MAC地址"+device.device.getAddress();
            holder.binding.title.setText(mac);
            // A new listener is made on every bind, capturing the device shown at this position.
            holder.binding.getRoot().setOnClickListener(new ClickHandler(DeviceRecycleView.this,device));
        }

        public final class DeviceViewHolder extends RecyclerView.ViewHolder {

            public final ItemViewBinding binding;

            public DeviceViewHolder(ItemViewBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }
    }

    public final Function1<DeviceInfo2, Unit> getConnectOperation() {

        // Unchecked cast from the wildcard type stored by the setter.
        return (Function1<DeviceInfo2, Unit>) this.connectOperation;
    }

    public final void setConnectOperation(Function1<? super DeviceInfo2, Unit> connectOperation) {

        this.connectOperation = connectOperation;
    }

}
