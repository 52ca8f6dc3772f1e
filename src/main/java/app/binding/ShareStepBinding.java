/*
 * Holds direct references to the views of the step sharing layout: platform views,
 * ConstraintLayout groups and one DrawLineView. The constructor copies each of its 23 arguments
 * unchecked into the final field of the same name. Because the fields are final, nothing can
 * reassign them afterwards.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;

/**
 * Views of layout/activity_share_step.xml, built by ShareStepActivity, in the order of its
 * constructor.
 */
public final class ShareStepBinding {
  /**
   * Named root here, whereas RoomSportBinding calls the same role rootView, so code written
   * against one binding must not assume the other's names.
   */
  public final LinearLayout root;

  public final ImageView shareStep;

  public final ImageView shareStepAppIcon;

  public final TextView shareStepAvgStep;

  public final ConstraintLayout shareStepAvgView;

  public final ImageView shareStepBack;

  public final TextView shareStepDate;

  public final TextView shareStepDistance;

  public final ImageView shareStepDistanceIcon;

  public final ConstraintLayout shareStepDistanceView;

  public final ImageView shareStepIcon;

  public final TextView shareStepKcal;

  public final ImageView shareStepKcalIcon;

  public final ConstraintLayout shareStepKcalView;

  /**
   * Typed as DrawLineView rather than a platform view, so callers reach that class's own members
   * directly, without a cast.
   */
  public final DrawLineView shareStepLine;

  public final ConstraintLayout shareStepMessageView;

  public final TextView shareStepName;

  public final ScrollView shareStepScrollView;

  public final TextView shareStepSum;

  public final TextView shareStepTextView;

  public final TextView shareStepTime;

  public final ImageView shareStepTimeIcon;

  public final ConstraintLayout shareStepTimeView;

  /**
   * Five parameters are ConstraintLayout, and many are ImageView or TextView. The call must follow
   * this exact order, because two same-typed views that are swapped still compile but end up in
   * each other's fields.
   */
  public ShareStepBinding(LinearLayout root,
      ImageView shareStep,
      ImageView shareStepAppIcon,
      TextView shareStepAvgStep,
      ConstraintLayout shareStepAvgView,
      ImageView shareStepBack,
      TextView shareStepDate,
      TextView shareStepDistance,
      ImageView shareStepDistanceIcon,
      ConstraintLayout shareStepDistanceView,
      ImageView shareStepIcon,
      TextView shareStepKcal,
      ImageView shareStepKcalIcon,
      ConstraintLayout shareStepKcalView,
      DrawLineView shareStepLine,
      ConstraintLayout shareStepMessageView,
      TextView shareStepName,
      ScrollView shareStepScrollView,
      TextView shareStepSum,
      TextView shareStepTextView,
      TextView shareStepTime,
      ImageView shareStepTimeIcon,
      ConstraintLayout shareStepTimeView) {
    this.root = root;
    this.shareStep = shareStep;
    this.shareStepAppIcon = shareStepAppIcon;
    this.shareStepAvgStep = shareStepAvgStep;
    this.shareStepAvgView = shareStepAvgView;
    this.shareStepBack = shareStepBack;
    this.shareStepDate = shareStepDate;
    this.shareStepDistance = shareStepDistance;
    this.shareStepDistanceIcon = shareStepDistanceIcon;
    this.shareStepDistanceView = shareStepDistanceView;
    this.shareStepIcon = shareStepIcon;
    this.shareStepKcal = shareStepKcal;
    this.shareStepKcalIcon = shareStepKcalIcon;
    this.shareStepKcalView = shareStepKcalView;
    this.shareStepLine = shareStepLine;
    this.shareStepMessageView = shareStepMessageView;
    this.shareStepName = shareStepName;
    this.shareStepScrollView = shareStepScrollView;
    this.shareStepSum = shareStepSum;
    this.shareStepTextView = shareStepTextView;
    this.shareStepTime = shareStepTime;
    this.shareStepTimeIcon = shareStepTimeIcon;
    this.shareStepTimeView = shareStepTimeView;
  }
}
