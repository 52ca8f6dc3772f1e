package app.calendar;

import android.util.Log;
import android.view.View;

import com.tubb.calendarselector.library.MonthView;

/**
 * Row and column are fixed at construction; each click builds a fresh FullDay.
 */
public class DayClickListener implements View.OnClickListener {
    public final MonthView monthView;
    public final int row;
    public final int column;

    public DayClickListener(MonthView monthView, int row, int column) {
        this.monthView = monthView;
        this.row = row;
        this.column = column;
    }
    @Override
    public void onClick(View v) {
        MonthView monthView = this.monthView;
        int row = this.row;
        int column = this.column;

        // Columns run 0 to 6. A row at or past monthView.d, or a column past 6, is logged and
        // ignored.
        if (row >= monthView.d || column >= 7) {
            Log.d("mv", "Out of bound");
            return;
        }

        FullDay[] days = monthView.p.days[row];
        if (days == null || days.length <= 0) {
            Log.d("mv", "Not found the row\'s days");
            return;
        }

        FullDay day = days[column];
        // Does nothing when monthView.g is null.
        if (monthView.g == null) {
            return;
        }

        // The cell's year and month pick the target month. Only day is copied, and weekOf stays 0.
        // A cell matching none of the three months is ignored.
        if (DateUtils.isSameMonth(monthView.p.year, monthView.p.month, day.year, day.month)) {
            ((com.tubb.calendarselector.library.a_2.b_2) monthView.g).a(new FullDay(monthView.p.year, monthView.p.month, day.day));
        } else if (DateUtils.isNextMonth(monthView.p.year, monthView.p.month, day.year, day.month)) {
            ((com.tubb.calendarselector.library.a_2.b_2) monthView.g).a(new FullDay(monthView.p.nextMonth.year, monthView.p.nextMonth.month, day.day));
        } else if (DateUtils.isPrevMonth(monthView.p.year, monthView.p.month, day.year, day.month)) {
            ((com.tubb.calendarselector.library.a_2.b_2) monthView.g).a(new FullDay(monthView.p.prevMonth.year, monthView.p.prevMonth.month, day.day));
        }

    }
}
