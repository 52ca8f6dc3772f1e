/*
 * Holds the footprint screen's views as final fields, set once from the constructor, including a
 * Baidu MapView and its zoom-in and zoom-out images.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.baidu.mapapi.map.MapView;

/**
 * Views of layout/activity_footprint.xml, built by FootprintActivity, in the order of its
 * constructor.
 */
public final class FootprintBinding {
  public final LinearLayout root;

  public final ImageView back;

  /**
   * A ConstraintLayout whose children are placed by constraints in the layout file.
   */
  public final ConstraintLayout constraint;

  public final TextView date;

  public final TextView latLon;

  public final MapView map;

  public final TextView save;

  public final ImageView share;

  public final ImageView zoomIn;

  public final ImageView zoomOut;

  /**
   * Ten positional arguments; the four ImageViews and three TextViews can trade places without a
   * compile error, so keep callers in this order.
   */
  public FootprintBinding(LinearLayout root,
      ImageView back,
      ConstraintLayout constraint,
      TextView date,
      TextView latLon,
      MapView map,
      TextView save,
      ImageView share,
      ImageView zoomIn,
      ImageView zoomOut) {
    this.root = root;
    this.back = back;
    this.constraint = constraint;
    this.date = date;
    this.latLon = latLon;
    this.map = map;
    this.save = save;
    this.share = share;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }
}
