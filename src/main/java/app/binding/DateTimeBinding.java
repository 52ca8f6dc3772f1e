/*
 * Holds the date-time dialog's views as final fields, set once from the constructor: six
 * WheelPicker wheels from year to second plus cancel and right texts.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Views of layout/ot_dialog.xml, built by OtDialogBinder, in the order of its constructor.
 */
public final class DateTimeBinding {
  public final LinearLayout rootView;

  public final TextView otDialogCancel;

  public final WheelPicker otDialogDay;

  public final WheelPicker otDialogHour;

  public final WheelPicker otDialogMinute;

  public final WheelPicker otDialogMonth;

  public final TextView otDialogRight;

  public final WheelPicker otDialogSecond;

  public final WheelPicker otDialogYear;

  /**
   * The six wheels share one type and are passed in alphabetical rather than calendar order (day,
   * hour, minute, month, second, year), so callers must follow this list exactly; a swap still
   * compiles.
   */
  public DateTimeBinding(LinearLayout rootView,
      TextView otDialogCancel,
      WheelPicker otDialogDay,
      WheelPicker otDialogHour,
      WheelPicker otDialogMinute,
      WheelPicker otDialogMonth,
      TextView otDialogRight,
      WheelPicker otDialogSecond,
      WheelPicker otDialogYear) {
    this.rootView = rootView;
    this.otDialogCancel = otDialogCancel;
    this.otDialogDay = otDialogDay;
    this.otDialogHour = otDialogHour;
    this.otDialogMinute = otDialogMinute;
    this.otDialogMonth = otDialogMonth;
    this.otDialogRight = otDialogRight;
    this.otDialogSecond = otDialogSecond;
    this.otDialogYear = otDialogYear;
  }
}
