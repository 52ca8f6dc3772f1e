/*
 * Holds the views of the location screen as final fields, so the screen code reaches each one
 * directly instead of looking it up by id. The constructor stores each argument as given, with no
 * checks, and nothing reassigns the fields afterwards.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.baidu.mapapi.map.MapView;

/**
 * Views of layout/activity_location.xml, built by LocationActivity, in the order of its
 * constructor.
 */
public final class ActivityLocationBinding {
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout helper that lines views up against the furthest edge of a group; it draws
   * nothing itself.
   */
  public final Barrier barrier;

  public final TextView historyLocationDate;

  public final TextView historyLocationLatLon;

  public final ImageView locationBack;

  public final ConstraintLayout locationConstraint;

  public final TextView locationDate;

  public final TextView locationHistory;

  public final TextView locationLatLon;

  /**
   * The Baidu map widget, the one view here that is not a plain Android or ConstraintLayout class.
   */
  public final MapView locationMap;

  public final LinearLayout locationMapLinear;

  public final ImageView locationShare;

  public final TextView locationTitle;

  public final ImageView locationZoomIn;

  public final ImageView locationZoomOut;

  /**
   * Arguments are positional, and six are TextViews and four are ImageViews, so swapping two of
   * the same type compiles and only shows up as wrong text or icons on screen.
   */
  public ActivityLocationBinding(LinearLayout rootView,
      Barrier barrier,
      TextView historyLocationDate,
      TextView historyLocationLatLon,
      ImageView locationBack,
      ConstraintLayout locationConstraint,
      TextView locationDate,
      TextView locationHistory,
      TextView locationLatLon,
      MapView locationMap,
      LinearLayout locationMapLinear,
      ImageView locationShare,
      TextView locationTitle,
      ImageView locationZoomIn,
      ImageView locationZoomOut) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.historyLocationDate = historyLocationDate;
    this.historyLocationLatLon = historyLocationLatLon;
    this.locationBack = locationBack;
    this.locationConstraint = locationConstraint;
    this.locationDate = locationDate;
    this.locationHistory = locationHistory;
    this.locationLatLon = locationLatLon;
    this.locationMap = locationMap;
    this.locationMapLinear = locationMapLinear;
    this.locationShare = locationShare;
    this.locationTitle = locationTitle;
    this.locationZoomIn = locationZoomIn;
    this.locationZoomOut = locationZoomOut;
  }
}
