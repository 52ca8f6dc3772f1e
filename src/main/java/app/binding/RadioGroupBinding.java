/*
 * Holds two RadioButton views and their LinearLayout root, as found and passed in by the caller.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

public final class RadioGroupBinding {
  public final LinearLayout rootView;

  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public RadioGroupBinding(LinearLayout rootView, RadioButton optionOne,
      RadioButton optionTwo) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
  }

}
