/*
 * Holds two ImageViews and a DeviceTotalRecycleView list under one LinearLayout root. The
 * constructor only stores them, so the caller inflates the layout and finds each view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.DeviceTotalRecycleView;

public final class DeviceTotalBinding {
  public final LinearLayout root;

  public final ImageView deviceTotalAdd;

  public final ImageView deviceTotalBack;

  public final DeviceTotalRecycleView deviceTotalList;

  public DeviceTotalBinding(LinearLayout root,
      ImageView deviceTotalAdd, ImageView deviceTotalBack,
      DeviceTotalRecycleView deviceTotalList) {
    this.root = root;
    this.deviceTotalAdd = deviceTotalAdd;
    this.deviceTotalBack = deviceTotalBack;
    this.deviceTotalList = deviceTotalList;
  }

}
