/*
 * Holds the views of the clock-time dialog as final fields, set once from the constructor: two
 * WheelPicker wheels, two ConstraintLayouts named cycle and mode, each with an image and a text
 * field of the same prefix, and the cancel and right texts.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Views of layout/clocktime_dialog.xml, built by ClockTimeBinder, in the order of its constructor.
 */
public final class ClockTimeBinding {
  public final LinearLayout rootView;

  public final TextView clocktimeCancel;

  public final ConstraintLayout clocktimeCycle;

  public final ImageView clocktimeCycleImage;

  public final TextView clocktimeCycleSelect;

  /**
   * clocktimeHour and clocktimeMinute share the WheelPicker type, so their order in the
   * constructor is the only thing that keeps hour and minute apart.
   */
  public final WheelPicker clocktimeHour;

  public final WheelPicker clocktimeMinute;

  public final ConstraintLayout clocktimeMode;

  public final ImageView clocktimeModeImage;

  public final TextView clocktimeModeSelect;

  public final TextView clocktimeRight;

  /**
   * Eleven positional arguments; the TextViews and the two WheelPickers can be swapped without a
   * compile error.
   */
  public ClockTimeBinding(LinearLayout rootView,
      TextView clocktimeCancel,
      ConstraintLayout clocktimeCycle,
      ImageView clocktimeCycleImage,
      TextView clocktimeCycleSelect,
      WheelPicker clocktimeHour,
      WheelPicker clocktimeMinute,
      ConstraintLayout clocktimeMode,
      ImageView clocktimeModeImage,
      TextView clocktimeModeSelect,
      TextView clocktimeRight) {
    this.rootView = rootView;
    this.clocktimeCancel = clocktimeCancel;
    this.clocktimeCycle = clocktimeCycle;
    this.clocktimeCycleImage = clocktimeCycleImage;
    this.clocktimeCycleSelect = clocktimeCycleSelect;
    this.clocktimeHour = clocktimeHour;
    this.clocktimeMinute = clocktimeMinute;
    this.clocktimeMode = clocktimeMode;
    this.clocktimeModeImage = clocktimeModeImage;
    this.clocktimeModeSelect = clocktimeModeSelect;
    this.clocktimeRight = clocktimeRight;
  }
}
