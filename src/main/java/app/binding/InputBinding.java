package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The root, cancel label, title and edit field of one input layout. The constructor stores each
 * reference unchanged.
 */
public final class InputBinding {
  public final LinearLayout rootView;

  public final TextView inputCancel;

  public final TextView inputTitle;

  public final EditText inputAreaEditText;

  public InputBinding(LinearLayout rootView, TextView inputCancel,
      TextView inputTitle,
      EditText inputAreaEditText) {
    this.rootView = rootView;
    this.inputCancel = inputCancel;
    this.inputTitle = inputTitle;
    this.inputAreaEditText = inputAreaEditText;
  }
}
