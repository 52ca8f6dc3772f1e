/*
 * Holds the back image and the text views of the operational-time screen as final fields, each set
 * once from the constructor's arguments and never reassigned.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/activity_operational_time.xml, built by OperationalTimeActivity, in the order of
 * its constructor.
 */
public final class ActivityOperationalTimeBinding {
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView endTime;

  public final TextView preset;

  public final TextView presetTimeText;

  public final TextView right;

  public final TextView startTime;

  public final TextView stepLength;

  public final TextView stepLengthText;

  public final TextView timeEndText;

  /**
   * Eight parameters in a row are TextViews, so the compiler can't catch two swapped arguments;
   * the caller has to match this order exactly or texts land in the wrong fields.
   */
  public ActivityOperationalTimeBinding(LinearLayout rootView,
      ImageView backButton,
      TextView endTime,
      TextView preset,
      TextView presetTimeText,
      TextView right,
      TextView startTime,
      TextView stepLength,
      TextView stepLengthText,
      TextView timeEndText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.endTime = endTime;
    this.preset = preset;
    this.presetTimeText = presetTimeText;
    this.right = right;
    this.startTime = startTime;
    this.stepLength = stepLength;
    this.stepLengthText = stepLengthText;
    this.timeEndText = timeEndText;
  }
}
