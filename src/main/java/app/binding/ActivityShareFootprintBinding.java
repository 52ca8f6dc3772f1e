/*
 * Holds the views of the footprint sharing screen as final fields, set once from the constructor:
 * image views, text views, two ConstraintLayout containers, a plain View and a ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout/activity_share_footprint.xml, built by ShareFootprintActivity, in the order of
 * its constructor.
 */
public final class ActivityShareFootprintBinding {
  public final LinearLayout root;

  public final ImageView shareFootprint;

  public final ImageView shareFootprintAppIcon;

  public final ImageView shareFootprintBack;

  public final TextView shareFootprintCities;

  public final TextView shareFootprintCityCount;

  /**
   * A ConstraintLayout, so the views it contains are placed by constraints in the layout file
   * rather than by code here.
   */
  public final ConstraintLayout shareFootprintCityView;

  public final TextView shareFootprintDate;

  public final ImageView shareFootprintImage;

  public final TextView shareFootprintLastCity;

  public final TextView shareFootprintLastView;

  public final TextView shareFootprintLatitude;

  public final ImageView shareFootprintLatlngIcon;

  public final ConstraintLayout shareFootprintLatlngView;

  /**
   * Typed as a plain View, the only field here without a text, image or container type.
   */
  public final View shareFootprintLine;

  public final TextView shareFootprintLongitude;

  public final TextView shareFootprintName;

  /**
   * The one ScrollView; content taller than the screen scrolls inside it.
   */
  public final ScrollView shareFootprintScrollView;

  public final TextView shareFootprintText;

  /**
   * Nineteen positional arguments, nine of them TextViews and five ImageViews, so a swapped pair
   * compiles and only shows as wrong content; keep new fields, parameters and assignments in the
   * same order.
   */
  public ActivityShareFootprintBinding(LinearLayout root,
      ImageView shareFootprint,
      ImageView shareFootprintAppIcon,
      ImageView shareFootprintBack,
      TextView shareFootprintCities,
      TextView shareFootprintCityCount,
      ConstraintLayout shareFootprintCityView,
      TextView shareFootprintDate,
      ImageView shareFootprintImage,
      TextView shareFootprintLastCity,
      TextView shareFootprintLastView,
      TextView shareFootprintLatitude,
      ImageView shareFootprintLatlngIcon,
      ConstraintLayout shareFootprintLatlngView,
      View shareFootprintLine,
      TextView shareFootprintLongitude,
      TextView shareFootprintName,
      ScrollView shareFootprintScrollView,
      TextView shareFootprintText) {
    // Each assignment stores the argument as given; a null argument leaves a null field that fails
    // only when it is used.
    this.root = root;
    this.shareFootprint = shareFootprint;
    this.shareFootprintAppIcon = shareFootprintAppIcon;
    this.shareFootprintBack = shareFootprintBack;
    this.shareFootprintCities = shareFootprintCities;
    this.shareFootprintCityCount = shareFootprintCityCount;
    this.shareFootprintCityView = shareFootprintCityView;
    this.shareFootprintDate = shareFootprintDate;
    this.shareFootprintImage = shareFootprintImage;
    this.shareFootprintLastCity = shareFootprintLastCity;
    this.shareFootprintLastView = shareFootprintLastView;
    this.shareFootprintLatitude = shareFootprintLatitude;
    this.shareFootprintLatlngIcon = shareFootprintLatlngIcon;
    this.shareFootprintLatlngView = shareFootprintLatlngView;
    this.shareFootprintLine = shareFootprintLine;
    this.shareFootprintLongitude = shareFootprintLongitude;
    this.shareFootprintName = shareFootprintName;
    this.shareFootprintScrollView = shareFootprintScrollView;
    this.shareFootprintText = shareFootprintText;
  }
}
