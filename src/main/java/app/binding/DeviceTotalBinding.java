package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.administrator.hgck_watch.viewkt.DeviceTotalRecycleView;

/**
 * Holds the root, its two slide images and the recycle view. All fields are final and set once by
 * the constructor.
 */
public final class DeviceTotalBinding {
  public final LinearLayout rootView;

  public final ImageView leftSlideImageView;

  public final ImageView rightSlideImageView;

  public final DeviceTotalRecycleView totalRecycleView;

  public DeviceTotalBinding(LinearLayout rootView,
      ImageView leftSlideImageView, ImageView rightSlideImageView,
      DeviceTotalRecycleView totalRecycleView) {
    this.rootView = rootView;
    this.leftSlideImageView = leftSlideImageView;
    this.rightSlideImageView = rightSlideImageView;
    this.totalRecycleView = totalRecycleView;
  }

}
