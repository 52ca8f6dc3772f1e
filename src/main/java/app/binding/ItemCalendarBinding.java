package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.hgck_watch.viewkt.DrawLineView;
import com.tubb.calendarselector.library.MonthView;

/**
 * One binding for seven layouts: the six step/heart day, week and month fragments
 * (heart_day_fragment, heart_week_fragment, heart_month_fragment, step_day_fragment,
 * step_week_fragment, step_month_fragment) and the month item of the date picker (item_calendar).
 * Each constructor fills the fields of its layout and leaves the others null. variant is the tag
 * the fragment passes (0 heart day, 2 heart week, 4 step month, 5 step week; -1 where none is
 * passed).
 */
public final class ItemCalendarBinding {
  private final LinearLayout rootView;

  /** Fragment layouts: the date text, the value text (heart or step), the date row and the chart. */
  public final TextView dateText;

  public final TextView heartText;

  public final TextView stepText;

  public final LinearLayout selectLayout;

  public final DrawLineView line;

  /** item_calendar: the month title and the month grid with its two frames. */
  public final FrameLayout flScrollLine;

  public final FrameLayout flScrollMonth;

  public final MonthView ssMv;

  public final TextView tvMonthTitle;

  public final int variant;

  private ItemCalendarBinding(LinearLayout rootView, TextView dateText, TextView heartText,
      TextView stepText, LinearLayout selectLayout, DrawLineView line, FrameLayout flScrollLine,
      FrameLayout flScrollMonth, MonthView ssMv, TextView tvMonthTitle, int variant) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.heartText = heartText;
    this.stepText = stepText;
    this.selectLayout = selectLayout;
    this.line = line;
    this.flScrollLine = flScrollLine;
    this.flScrollMonth = flScrollMonth;
    this.ssMv = ssMv;
    this.tvMonthTitle = tvMonthTitle;
    this.variant = variant;
  }

  /** Heart fragments: date, heart value, date row, chart. */
  public ItemCalendarBinding(LinearLayout rootView, TextView dateText, TextView heartText,
      LinearLayout selectLayout, DrawLineView line, int variant) {
    this(rootView, dateText, heartText, null, selectLayout, line, null, null, null, null, variant);
  }

  public ItemCalendarBinding(LinearLayout rootView, TextView dateText, TextView heartText,
      LinearLayout selectLayout, DrawLineView line) {
    this(rootView, dateText, heartText, selectLayout, line, -1);
  }

  /** Step fragments: date, date row, step value, chart. */
  public ItemCalendarBinding(LinearLayout rootView, TextView dateText, LinearLayout selectLayout,
      TextView stepText, DrawLineView line, int variant) {
    this(rootView, dateText, null, stepText, selectLayout, line, null, null, null, null, variant);
  }

  public ItemCalendarBinding(LinearLayout rootView, TextView dateText, LinearLayout selectLayout,
      TextView stepText, DrawLineView line) {
    this(rootView, dateText, selectLayout, stepText, line, -1);
  }

  /** item_calendar. */
  public ItemCalendarBinding(LinearLayout rootView, FrameLayout flScrollLine,
      FrameLayout flScrollMonth, MonthView ssMv, TextView tvMonthTitle) {
    this(rootView, null, null, null, null, null, flScrollLine, flScrollMonth, ssMv, tvMonthTitle, -1);
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
