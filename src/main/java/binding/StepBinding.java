/*
 * Keeps fixed references to the step screen's views. The constructor copies each of its eighteen
 * arguments, unchecked, into the field of the same name, and the fields are final, so a binding
 * always points at the views it was built with.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.example.administrator.hgck_watch.viewkt.CircleProgressView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout/activity_step.xml, built by StepActivity, in the order of its constructor.
 */
public final class StepBinding {
  public final LinearLayout root;

  /**
   * caloriesText, kilometersText and sportTimeText are adjacent TextViews; the compiler will not
   * catch them passed in a different order.
   */
  public final TextView caloriesText;

  public final TextView kilometersText;

  public final TextView sportTimeText;

  public final FrameLayout stepActionbar;

  public final ImageView stepBack;

  public final TextView stepCalendarText;

  /**
   * stepRing sits between stepCalendarText and stepDate, so the parameters do not follow
   * field-name order; keep to the constructor's own order.
   */
  public final CircleProgressView stepRing;

  /**
   * stepDate, stepLine, stepMessage and stepShowview are all LinearLayouts, so a swap among them
   * compiles and misplaces views silently.
   */
  public final LinearLayout stepDate;

  public final LinearLayout stepLine;

  public final LinearLayout stepMessage;

  public final TextView stepNumText;

  public final ImageView stepShare;

  public final LinearLayout stepShowview;

  public final ImageView stepState;

  public final TabLayout stepTablayout;

  public final ViewPager2 stepViewpager;

  public final ImageView waveImage;

  public StepBinding(LinearLayout root,
      TextView caloriesText,
      TextView kilometersText,
      TextView sportTimeText,
      FrameLayout stepActionbar,
      ImageView stepBack,
      TextView stepCalendarText,
      CircleProgressView stepRing,
      LinearLayout stepDate,
      LinearLayout stepLine,
      LinearLayout stepMessage,
      TextView stepNumText,
      ImageView stepShare,
      LinearLayout stepShowview,
      ImageView stepState,
      TabLayout stepTablayout,
      ViewPager2 stepViewpager,
      ImageView waveImage) {
    this.root = root;
    this.caloriesText = caloriesText;
    this.kilometersText = kilometersText;
    this.sportTimeText = sportTimeText;
    this.stepActionbar = stepActionbar;
    this.stepBack = stepBack;
    this.stepCalendarText = stepCalendarText;
    this.stepRing = stepRing;
    this.stepDate = stepDate;
    this.stepLine = stepLine;
    this.stepMessage = stepMessage;
    this.stepNumText = stepNumText;
    this.stepShare = stepShare;
    this.stepShowview = stepShowview;
    this.stepState = stepState;
    this.stepTablayout = stepTablayout;
    this.stepViewpager = stepViewpager;
    this.waveImage = waveImage;
  }
}
