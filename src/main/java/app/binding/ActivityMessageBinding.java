/*
 * Holds the four switches and the back image of the message screen as final fields, set once by
 * the constructor from its arguments in order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of layout/activity_message.xml, built by MessageActivity, in the order of its constructor.
 */
public final class ActivityMessageBinding {
  public final LinearLayout rootView;

  public final SwitchCompat callSwitch;

  public final ImageView messageBack;

  public final SwitchCompat qqSwitch;

  public final SwitchCompat smsSwitch;

  public final SwitchCompat wxSwitch;

  /**
   * The four SwitchCompat parameters share a type, so passing them in the wrong order compiles and
   * wires each toggle to the wrong field.
   */
  public ActivityMessageBinding(LinearLayout rootView,
      SwitchCompat callSwitch,
      ImageView messageBack,
      SwitchCompat qqSwitch,
      SwitchCompat smsSwitch,
      SwitchCompat wxSwitch) {
    this.rootView = rootView;
    this.callSwitch = callSwitch;
    this.messageBack = messageBack;
    this.qqSwitch = qqSwitch;
    this.smsSwitch = smsSwitch;
    this.wxSwitch = wxSwitch;
  }
}
