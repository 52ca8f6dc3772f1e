/*
 * Keeps a root LinearLayout, an ImageView, a LocationRecycleView and a second LinearLayout
 * together. The caller supplies each one, since nothing here inflates or finds views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.LocationRecycleView;

public final class LocationBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final LocationRecycleView locationList;

  public final LinearLayout rlBackRoot;

  public LocationBinding(LinearLayout root,
      ImageView icon, LocationRecycleView locationList,
      LinearLayout rlBackRoot) {
    this.root = root;
    this.icon = icon;
    this.locationList = locationList;
    this.rlBackRoot = rlBackRoot;
  }

}
