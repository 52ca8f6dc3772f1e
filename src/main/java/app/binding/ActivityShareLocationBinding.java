/*
 * Holds the views of the location sharing screen as final fields, set once from the constructor,
 * including a Baidu MapView alongside a separate mapImage ImageView and a ConstraintLayout
 * Barrier.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.baidu.mapapi.map.MapView;

/**
 * Views of layout/activity_share_location.xml, built by ShareLocationActivity, in the order of its
 * constructor.
 */
public final class ActivityShareLocationBinding {
  public final LinearLayout root;

  /**
   * Typed as plain View, the only field here without a more specific type.
   */
  public final View footprintLine;

  public final ImageView shareButton;

  public final TextView address;

  public final ConstraintLayout addressView;

  public final ImageView backButton;

  /**
   * A Barrier is a ConstraintLayout helper that positions views against the furthest edge of a
   * group and draws nothing.
   */
  public final Barrier barrier;

  public final TextView date;

  public final ImageView icon;

  public final TextView latitude;

  public final ConstraintLayout latLngView;

  public final TextView longitude;

  public final MapView map;

  public final ImageView mapImage;

  public final TextView name;

  public final ScrollView scrollView;

  /**
   * Sixteen positional arguments with several of the same type, five TextViews, four ImageViews
   * and two ConstraintLayouts, so keep callers in exactly this order.
   */
  public ActivityShareLocationBinding(LinearLayout root,
      View footprintLine,
      ImageView shareButton,
      TextView address,
      ConstraintLayout addressView,
      ImageView backButton,
      Barrier barrier,
      TextView date,
      ImageView icon,
      TextView latitude,
      ConstraintLayout latLngView,
      TextView longitude,
      MapView map,
      ImageView mapImage,
      TextView name,
      ScrollView scrollView) {
    this.root = root;
    this.footprintLine = footprintLine;
    this.shareButton = shareButton;
    this.address = address;
    this.addressView = addressView;
    this.backButton = backButton;
    this.barrier = barrier;
    this.date = date;
    this.icon = icon;
    this.latitude = latitude;
    this.latLngView = latLngView;
    this.longitude = longitude;
    this.map = map;
    this.mapImage = mapImage;
    this.name = name;
    this.scrollView = scrollView;
  }
}
