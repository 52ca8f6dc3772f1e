/*
 * Forwards a list-row click to the owning list's callback, passing the adapter item at the
 * captured position; the constructor used picks a device-total list or a location list. Owner and
 * holder are kept as Object and cast back by mode.
 */
package app.ui.chart;

import android.view.View;

import com.example.administrator.hgck_watch.viewkt.DeviceTotalRecycleView;
import com.example.administrator.hgck_watch.viewkt.LocationRecycleView;

import kotlin.jvm.functions.Function1;

/** 列表点击监听器 */
public final class RecycleItemClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object holder;
    public final int position;
    /**
     * 0 pairs DeviceTotalRecycleView with its DeviceTotalAdapter, 1 pairs LocationRecycleView with
     * its LocationAdapter; onClick's casts rely on this.
     */
    public final int mode;

    public RecycleItemClickListener(DeviceTotalRecycleView o, DeviceTotalRecycleView.DeviceTotalAdapter h, int p) {
        this.owner = o;
        this.holder = h;
        this.position = p;
        this.mode = 0;
    }

    public RecycleItemClickListener(LocationRecycleView o, LocationRecycleView.LocationAdapter h, int p) {
        this.owner = o;
        this.holder = h;
        this.position = p;
        this.mode = 1;
    }

    /** 处理点击 */
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                DeviceTotalRecycleView o = (DeviceTotalRecycleView) owner;
                DeviceTotalRecycleView.DeviceTotalAdapter h = (DeviceTotalRecycleView.DeviceTotalAdapter) holder;
                int p = position;
                Function1 operation = o.clickOperation;
                if (operation != null) {
                    // The item is looked up at click time, so it is whatever the adapter's list
                    // holds at index p then, not when the listener was built.
                    operation.invoke(h.items.get(p));
                }
                return;
            }
            case 1: {
                LocationRecycleView o = (LocationRecycleView) owner;
                LocationRecycleView.LocationAdapter h = (LocationRecycleView.LocationAdapter) holder;
                int p = position;
                Function1 operation = o.onItemClick;
                if (operation != null) {
                    operation.invoke(h.items.get(p));
                }
                return;
            }
        }
    }
}
