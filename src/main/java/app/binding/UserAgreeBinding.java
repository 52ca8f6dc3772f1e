/*
 * Holds the views of the user agreement dialog under a LinearLayout root: two TextView buttons,
 * two texts and a CheckBox. The constructor stores each argument unchecked in its same-named final
 * field.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/use_agree_dialog.xml, built by UserAgreeBindingFactory, in the order of its
 * constructor.
 */
public final class UserAgreeBinding {
  public final LinearLayout root;

  public final TextView cancelButton;

  public final TextView confirmButton;

  public final TextView privacyText;

  public final CheckBox agreeCheckBox;

  public final TextView userAgreeText;

  public UserAgreeBinding(LinearLayout root,
      TextView cancelButton,
      TextView confirmButton,
      TextView privacyText,
      CheckBox agreeCheckBox,
      TextView userAgreeText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.privacyText = privacyText;
    this.agreeCheckBox = agreeCheckBox;
    this.userAgreeText = userAgreeText;
  }
}
