/*
 * Lists bound device records given by the caller. The constructor sets only a vertical layout
 * manager, so nothing appears until a caller builds a DeviceTotalAdapter with a list and sets it.
 * Each row shows the binding date, MAC, name, the deviceCivil value and an icon chosen by device
 * type. A RecycleItemClickListener holding this view, the adapter and the row position is attached
 * to each row. clickOperation only stores a callback supplied by the caller.
 */
package com.example.administrator.hgck_watch.viewkt;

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

import app.device.DeviceInfoEntity;

import app.ui.chart.RecycleItemClickListener;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public  final class DeviceTotalRecycleView extends RecyclerView {

    /**
     * Stored for outside use and set through setClickOperation; nothing in this class calls it.
     */
    public Function1<? super DeviceInfoEntity, Unit> clickOperation;

    public final void setClickOperation(Function1<? super DeviceInfoEntity, Unit> clickOperation){
        this.clickOperation=clickOperation;
    }

    public DeviceTotalRecycleView(Context context,AttributeSet attrs){
        super(context,attrs,0);
        // No adapter is set here, unlike the scan list.
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final class DeviceTotalAdapter extends Adapter<DeviceTotalAdapter.DeviceTotalViewHolder>{

        /**
         * Kept as given, so the caller must notify the adapter after changing the list.
         */
        public final List<DeviceInfoEntity> items;

        public DeviceTotalAdapter(List<DeviceInfoEntity> items){
            this.items=items;
        }

        @Override
        public DeviceTotalAdapter.DeviceTotalViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_total_item,parent,false);
            // The same checked lookup chain as the scan list: id ends on the first missing child,
            // which the exception then names.
            int id = R.id.device_total_item_date;
            TextView deviceDate = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (deviceDate!=null) {
                id = R.id.device_total_item_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (icon!=null) {
                    id = R.id.device_total_item_mac;
                    TextView macName = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if(macName!=null) {
                        id = R.id.device_total_item_name;
                        TextView deviceName = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (deviceName!=null) {
                            id = R.id.device_total_item_type;
                            TextView type = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (type!=null) {
                                ItemViewBinding binding = new ItemViewBinding((LinearLayout) inflate, deviceDate, icon, macName, deviceName, type);
                                return new DeviceTotalViewHolder(binding);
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
            return items.size();
        }

        @Override
        public void onBindViewHolder(DeviceTotalViewHolder holder,int position){
            DeviceInfoEntity item = items.get(position);
            String bindDate = item.deviceDate;
            // Null dates and MACs become empty, so their rows show just the label.
            if (bindDate==null){
                bindDate="";
            }
            String date = "绑定日期："+bindDate;
            holder.binding.title.setText(date);
            String mac = item.deviceMac;
            if (mac==null){
                mac="";
            }
            String macAddress = "MAC地址："+mac;
            holder.binding.subtitle.setText(macAddress);
            // The name and deviceCivil values are passed to the text views as they are, with no
            // null substitution.
            holder.binding.value.setText(item.deviceName);
            ((TextView) holder.binding.badge).setText(item.deviceCivil);
            ImageView icon = holder.binding.icon;
            String deviceType = item.deviceType;
            if (deviceType==null){
                deviceType="";
            }
            // Matches the whole type string, not a name prefix as the scan list does; null or
            // unknown types get the generic icon.
            switch (deviceType){
                case "958H":
                    icon.setImageResource(R.drawable.watch_03);
                    break;
                case "968H":
                    icon.setImageResource(R.drawable.watch_04);
                    break;
                case "H839":
                    icon.setImageResource(R.drawable.watch_06);
                    break;
                default:
                    icon.setImageResource(R.drawable.watch);
                    break;
            }
            // The position is fixed at bind time and passed to the listener together with this
            // adapter.
            holder.binding.getRoot().setOnClickListener(new RecycleItemClickListener(DeviceTotalRecycleView.this,this,position));
        }

        public final class DeviceTotalViewHolder extends RecyclerView.ViewHolder {

            public final ItemViewBinding binding;

            public DeviceTotalViewHolder(ItemViewBinding binding) {
                super(binding.getRoot());
                this.binding=binding;
            }
        }

    }

}
