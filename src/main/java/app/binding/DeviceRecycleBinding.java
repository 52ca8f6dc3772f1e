/*
 * Holds three views that the caller has already found: the root LinearLayout, a DeviceRecycleView
 * list and a second LinearLayout. Nothing here inflates a layout or looks views up.
 */
package app.binding;

import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.DeviceRecycleView;

public final class DeviceRecycleBinding {
  public final LinearLayout rootView;

  public final DeviceRecycleView deviceSearchList;

  public final LinearLayout deviceUnexist;

  public DeviceRecycleBinding(LinearLayout rootView,
      DeviceRecycleView deviceSearchList, LinearLayout deviceUnexist) {
    this.rootView = rootView;
    this.deviceSearchList = deviceSearchList;
    this.deviceUnexist = deviceUnexist;
  }

}
