package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Views of layout/birthday_dialog.xml, built by DateTimePickerDialog, in the order of its
 * constructor.
 * firstPicker is the month (or hour) wheel, secondPicker the day (or minute) wheel.
 */
public final class DateTimePickerBinding {
  public final LinearLayout root;

  public final TextView cancelButton;

  public final WheelPicker secondPicker;

  public final WheelPicker firstPicker;

  public final TextView confirmButton;

  public final TextView titleText;

  public DateTimePickerBinding(LinearLayout root,
      TextView cancelButton,
      WheelPicker secondPicker,
      WheelPicker firstPicker,
      TextView confirmButton,
      TextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.secondPicker = secondPicker;
    this.firstPicker = firstPicker;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }
}
