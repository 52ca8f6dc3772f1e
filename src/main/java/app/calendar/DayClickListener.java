/*
 * Click handler bound to one cell of a MonthView grid. It reads the FullDay stored at its row and
 * column in the month's days table. It then reports that day to the month view's listener, rebuilt
 * with the year and month of whichever month the cell falls in: the shown month, the next or the
 * previous.
 */
package app.calendar;

import android.util.Log;
import android.view.View;

import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCDateUtils;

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

        // Columns run 0 to 6. A row at or past monthView.realRowCount, or a column past 6, is logged
        // and ignored.
        if (row >= monthView.realRowCount || column >= 7) {
            Log.d("mv", "Out of bound");
            return;
        }

        // The days table is indexed by row, then column; a null or empty row is logged and
        // skipped.
        FullDay[] days = monthView.scMonth.days[row];
        if (days == null || days.length <= 0) {
            Log.d("mv", "Not found the row\'s days");
            return;
        }

        FullDay day = days[column];
        // Does nothing when monthView.mMonthDayClickListener is null.
        if (monthView.mMonthDayClickListener == null) {
            return;
        }

        // Each report builds a new FullDay from the owning month's year and month and only the
        // cell's day number, so its weekOf stays 0. A cell in none of the three months reports
        // nothing.
        if (SCDateUtils.isMonthDay(monthView.scMonth.year, monthView.scMonth.month, day.year, day.month)) {
            monthView.mMonthDayClickListener.onMonthDayClick(new FullDay(monthView.scMonth.year, monthView.scMonth.month, day.day));
        } else if (SCDateUtils.isNextMonthDay(monthView.scMonth.year, monthView.scMonth.month, day.year, day.month)) {
            monthView.mMonthDayClickListener.onMonthDayClick(new FullDay(monthView.scMonth.nextMonth.year, monthView.scMonth.nextMonth.month, day.day));
        } else if (SCDateUtils.isPrevMonthDay(monthView.scMonth.year, monthView.scMonth.month, day.year, day.month)) {
            monthView.mMonthDayClickListener.onMonthDayClick(new FullDay(monthView.scMonth.prevMonth.year, monthView.scMonth.prevMonth.month, day.day));
        }

    }
}
