package app.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * The root plus the left and right radio buttons, stored as given with no null checks.
 */
public final class RadioGroupBinding {
  public final LinearLayout rootView;

  public final RadioButton rbnLeft;

  public final RadioButton rbnRight;

  public RadioGroupBinding(LinearLayout rootView, RadioButton rbnLeft,
      RadioButton rbnRight) {
    this.rootView = rootView;
    this.rbnLeft = rbnLeft;
    this.rbnRight = rbnRight;
  }

}
