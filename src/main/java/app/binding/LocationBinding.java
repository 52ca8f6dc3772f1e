package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.LocationRecycleView;

/**
 * Keeps the root, slide image, recycle view and back root. The references are stored as given and
 * never null-checked.
 */
public final class LocationBinding {
  public final LinearLayout rootView;

  public final ImageView leftSlideImageView;

  public final LocationRecycleView recycleView;

  public final LinearLayout rlBackRoot;

  public LocationBinding(LinearLayout rootView,
      ImageView leftSlideImageView, LocationRecycleView recycleView,
      LinearLayout rlBackRoot) {
    this.rootView = rootView;
    this.leftSlideImageView = leftSlideImageView;
    this.recycleView = recycleView;
    this.rlBackRoot = rlBackRoot;
  }

}
