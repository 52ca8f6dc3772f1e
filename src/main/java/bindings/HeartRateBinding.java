/*
 * Keeps fixed references to the heart-rate screen's views. The constructor copies each of its
 * seventeen arguments, unchecked, into the final field of the same name, so a binding always
 * refers to the views it was built with. It lives in package bindings, not binding like the
 * others.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.example.administrator.hgck_watch.viewkt.CircleProgressView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/activity_heart_rate.xml, built by HeartRateActivity, in the order of its
 * constructor.
 */
public final class HeartRateBinding {
  public final LinearLayout root;

  /**
   * averageHeartText, maxHeartText and minHeartText are TextViews at opposite ends of the list,
   * with heartCalendarText between; their type does not tell them apart.
   */
  public final TextView averageHeartText;

  public final FrameLayout heartActionbar;

  /**
   * heartBack, heartShare, heartState and heartWaveImage are ImageViews; like the layouts, they
   * rely on the caller's order alone.
   */
  public final ImageView heartBack;

  public final TextView heartCalendarText;

  /**
   * Uses the same CircleProgressView type as StepBinding's stepRing.
   */
  public final CircleProgressView heartCircleProgress;

  /**
   * heartDate, heartLine, heartMessage and heartShowView are LinearLayouts in a row, so a slip in
   * their order compiles.
   */
  public final LinearLayout heartDate;

  public final LinearLayout heartLine;

  public final LinearLayout heartMessage;

  public final ImageView heartShare;

  public final LinearLayout heartShowView;

  public final ImageView heartState;

  public final TabLayout heartTabLayout;

  public final ViewPager2 heartViewPager;

  public final ImageView heartWaveImage;

  public final TextView maxHeartText;

  public final TextView minHeartText;

  public HeartRateBinding(LinearLayout root,
      TextView averageHeartText,
      FrameLayout heartActionbar,
      ImageView heartBack,
      TextView heartCalendarText,
      CircleProgressView heartCircleProgress,
      LinearLayout heartDate,
      LinearLayout heartLine,
      LinearLayout heartMessage,
      ImageView heartShare,
      LinearLayout heartShowView,
      ImageView heartState,
      TabLayout heartTabLayout,
      ViewPager2 heartViewPager,
      ImageView heartWaveImage,
      TextView maxHeartText,
      TextView minHeartText) {
    this.root = root;
    this.averageHeartText = averageHeartText;
    this.heartActionbar = heartActionbar;
    this.heartBack = heartBack;
    this.heartCalendarText = heartCalendarText;
    this.heartCircleProgress = heartCircleProgress;
    this.heartDate = heartDate;
    this.heartLine = heartLine;
    this.heartMessage = heartMessage;
    this.heartShare = heartShare;
    this.heartShowView = heartShowView;
    this.heartState = heartState;
    this.heartTabLayout = heartTabLayout;
    this.heartViewPager = heartViewPager;
    this.heartWaveImage = heartWaveImage;
    this.maxHeartText = maxHeartText;
    this.minHeartText = minHeartText;
  }
}
