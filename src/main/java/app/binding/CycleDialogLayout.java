/*
 * Holds the four RadioButton choices of the clock cycle dialog as final fields, set once from the
 * constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Views of layout/clock_cycle_dialog.xml, built by CycleDialog, in the order of its constructor.
 */
public final class CycleDialogLayout {
  public final LinearLayout rootView;

  public final RadioButton everyday;

  public final RadioButton monToSat;

  public final RadioButton weekend;

  public final RadioButton wordDay;

  /**
   * All four choices share the RadioButton type, so argument order alone decides which button each
   * field refers to.
   */
  public CycleDialogLayout(LinearLayout rootView,
      RadioButton everyday,
      RadioButton monToSat,
      RadioButton weekend,
      RadioButton wordDay) {
    this.rootView = rootView;
    this.everyday = everyday;
    this.monToSat = monToSat;
    this.weekend = weekend;
    this.wordDay = wordDay;
  }
}
