/*
 * Holds the views of the heart-rate sharing screen as final fields, set once from the constructor;
 * besides plain Android and ConstraintLayout views it includes the app's own DrawLineView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

/**
 * Views of layout/activity_share_heart.xml, built by ShareHeartActivity, in the order of its
 * constructor.
 */
public final class ActivityShareHeartBinding {
  public final LinearLayout root;

  public final ImageView shareHeart;

  public final ImageView shareHeartAppIcon;

  /**
   * shareHeartAvg, shareHeartMax and shareHeartMin each come with a ConstraintLayout view field,
   * and the max and min also with an icon field; the average has no icon field.
   */
  public final TextView shareHeartAvg;

  public final ConstraintLayout shareHeartAvgView;

  public final ImageView shareHeartBack;

  public final TextView shareHeartDate;

  /**
   * The only custom view here, from the app's own viewkt package, typed as such so its methods are
   * reachable without a cast.
   */
  public final DrawLineView shareHeartLine;

  public final TextView shareHeartMax;

  public final ImageView shareHeartMaxIcon;

  public final ConstraintLayout shareHeartMaxView;

  public final TextView shareHeartMin;

  public final ImageView shareHeartMinIcon;

  public final ConstraintLayout shareHeartMinView;

  public final TextView shareHeartName;

  /**
   * The ScrollView holding the screen's scrollable content.
   */
  public final ScrollView shareHeartScrollView;

  public final TextView shareHeartTextView;

  /**
   * Seventeen positional arguments; several neighbours share a type, such as the three
   * ConstraintLayouts and the icon ImageViews, so keep callers in this exact order.
   */
  public ActivityShareHeartBinding(LinearLayout root,
      ImageView shareHeart,
      ImageView shareHeartAppIcon,
      TextView shareHeartAvg,
      ConstraintLayout shareHeartAvgView,
      ImageView shareHeartBack,
      TextView shareHeartDate,
      DrawLineView shareHeartLine,
      TextView shareHeartMax,
      ImageView shareHeartMaxIcon,
      ConstraintLayout shareHeartMaxView,
      TextView shareHeartMin,
      ImageView shareHeartMinIcon,
      ConstraintLayout shareHeartMinView,
      TextView shareHeartName,
      ScrollView shareHeartScrollView,
      TextView shareHeartTextView) {
    this.root = root;
    this.shareHeart = shareHeart;
    this.shareHeartAppIcon = shareHeartAppIcon;
    this.shareHeartAvg = shareHeartAvg;
    this.shareHeartAvgView = shareHeartAvgView;
    this.shareHeartBack = shareHeartBack;
    this.shareHeartDate = shareHeartDate;
    this.shareHeartLine = shareHeartLine;
    this.shareHeartMax = shareHeartMax;
    this.shareHeartMaxIcon = shareHeartMaxIcon;
    this.shareHeartMaxView = shareHeartMaxView;
    this.shareHeartMin = shareHeartMin;
    this.shareHeartMinIcon = shareHeartMinIcon;
    this.shareHeartMinView = shareHeartMinView;
    this.shareHeartName = shareHeartName;
    this.shareHeartScrollView = shareHeartScrollView;
    this.shareHeartTextView = shareHeartTextView;
  }
}
