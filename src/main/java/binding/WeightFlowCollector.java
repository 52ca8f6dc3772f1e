/*
 * Keeps fixed references to the sport-share screen's views: thirty-one views after the root, each
 * copied unchecked from the constructor argument of the same name into a final field. It holds
 * views only and does no other work.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.baidu.mapapi.map.MapView;
import com.example.administrator.hgck_watch.viewkt.AltitudeView;

/**
 * The binding of the sport-share screen: views of layout/activity_share_gps.xml, built by
 * ShareGPSActivity, in the order of its constructor.
 */
public final class WeightFlowCollector {
  /**
   * Called rootView here, as in UserAgreeBinding and WatchThemeBinding, not root.
   */
  public final LinearLayout rootView;

  public final ImageView gpsShare;

  public final ImageView shareAppIcon;

  public final TextView shareGpsAvgHeart;

  public final ImageView shareGpsBack;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views rather than showing content,
   * kept here like any other view.
   */
  public final Barrier shareGpsBarrier;

  /**
   * shareGpsDate, shareGpsDistance, shareGpsDuration and shareGpsEndTime are adjacent TextViews,
   * so their arguments can be swapped without a compile error.
   */
  public final TextView shareGpsDate;

  public final TextView shareGpsDistance;

  public final TextView shareGpsDuration;

  public final TextView shareGpsEndTime;

  public final ImageView shareGpsHeartIcon;

  /**
   * The heart, message, speed and step groups and shareSportAltitudeView are all
   * ConstraintLayouts, so the compiler cannot tell them apart either.
   */
  public final ConstraintLayout shareGpsHeartView;

  public final ImageView shareGpsImage;

  public final TextView shareGpsKcals;

  /**
   * Must be the Baidu map library's MapView or a subclass.
   */
  public final MapView shareGpsMap;

  public final TextView shareGpsMaxHeart;

  public final ConstraintLayout shareGpsMessageView;

  public final TextView shareGpsMode;

  public final TextView shareGpsName;

  public final TextView shareGpsPace;

  public final ScrollView shareGpsScrollView;

  public final TextView shareGpsSpeed;

  /**
   * shareGpsHeartIcon, shareGpsSpeedIcon, shareGpsStepIcon and shareSportAltitudeIcon are
   * ImageViews spread through the list; keep each in its own slot.
   */
  public final ImageView shareGpsSpeedIcon;

  public final ConstraintLayout shareGpsSpeedView;

  public final TextView shareGpsStartTime;

  public final TextView shareGpsStep;

  public final TextView shareGpsStepFreq;

  public final ImageView shareGpsStepIcon;

  public final ConstraintLayout shareGpsStepView;

  /**
   * altitudeView and the two shareSportAltitude fields follow shareGpsStepView rather than sitting
   * in name order; match the constructor as written.
   */
  public final AltitudeView altitudeView;

  public final ImageView shareSportAltitudeIcon;

  public final ConstraintLayout shareSportAltitudeView;

  /**
   * Thirty-two parameters, most of them TextViews or ImageViews. Callers must pass them in exactly
   * this order, because a slip between views of one type compiles and shows the wrong view without
   * any error.
   */
  public WeightFlowCollector(LinearLayout rootView,
      ImageView gpsShare,
      ImageView shareAppIcon,
      TextView shareGpsAvgHeart,
      ImageView shareGpsBack,
      Barrier shareGpsBarrier,
      TextView shareGpsDate,
      TextView shareGpsDistance,
      TextView shareGpsDuration,
      TextView shareGpsEndTime,
      ImageView shareGpsHeartIcon,
      ConstraintLayout shareGpsHeartView,
      ImageView shareGpsImage,
      TextView shareGpsKcals,
      MapView shareGpsMap,
      TextView shareGpsMaxHeart,
      ConstraintLayout shareGpsMessageView,
      TextView shareGpsMode,
      TextView shareGpsName,
      TextView shareGpsPace,
      ScrollView shareGpsScrollView,
      TextView shareGpsSpeed,
      ImageView shareGpsSpeedIcon,
      ConstraintLayout shareGpsSpeedView,
      TextView shareGpsStartTime,
      TextView shareGpsStep,
      TextView shareGpsStepFreq,
      ImageView shareGpsStepIcon,
      ConstraintLayout shareGpsStepView,
      AltitudeView altitudeView,
      ImageView shareSportAltitudeIcon,
      ConstraintLayout shareSportAltitudeView) {
    // Each assignment is unchecked, so a null argument leaves its field null.
    this.rootView = rootView;
    this.gpsShare = gpsShare;
    this.shareAppIcon = shareAppIcon;
    this.shareGpsAvgHeart = shareGpsAvgHeart;
    this.shareGpsBack = shareGpsBack;
    this.shareGpsBarrier = shareGpsBarrier;
    this.shareGpsDate = shareGpsDate;
    this.shareGpsDistance = shareGpsDistance;
    this.shareGpsDuration = shareGpsDuration;
    this.shareGpsEndTime = shareGpsEndTime;
    this.shareGpsHeartIcon = shareGpsHeartIcon;
    this.shareGpsHeartView = shareGpsHeartView;
    this.shareGpsImage = shareGpsImage;
    this.shareGpsKcals = shareGpsKcals;
    this.shareGpsMap = shareGpsMap;
    this.shareGpsMaxHeart = shareGpsMaxHeart;
    this.shareGpsMessageView = shareGpsMessageView;
    this.shareGpsMode = shareGpsMode;
    this.shareGpsName = shareGpsName;
    this.shareGpsPace = shareGpsPace;
    this.shareGpsScrollView = shareGpsScrollView;
    this.shareGpsSpeed = shareGpsSpeed;
    this.shareGpsSpeedIcon = shareGpsSpeedIcon;
    this.shareGpsSpeedView = shareGpsSpeedView;
    this.shareGpsStartTime = shareGpsStartTime;
    this.shareGpsStep = shareGpsStep;
    this.shareGpsStepFreq = shareGpsStepFreq;
    this.shareGpsStepIcon = shareGpsStepIcon;
    this.shareGpsStepView = shareGpsStepView;
    this.altitudeView = altitudeView;
    this.shareSportAltitudeIcon = shareSportAltitudeIcon;
    this.shareSportAltitudeView = shareSportAltitudeView;
  }
}
