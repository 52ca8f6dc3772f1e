package app.binding;

import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.DeviceRecycleView;

/**
 * Holds view references from one inflated layout. The constructor stores them without checks.
 */
public final class DeviceRecycleBinding {
  public final LinearLayout rootView;

  public final DeviceRecycleView recycleView;

  public final LinearLayout rlBackRoot;

  public DeviceRecycleBinding(LinearLayout rootView,
      DeviceRecycleView recycleView, LinearLayout rlBackRoot) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.rlBackRoot = rlBackRoot;
  }

}
