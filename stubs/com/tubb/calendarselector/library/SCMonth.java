// Stand-in for calendar-selector's SCMonth: one month (1-12) laid out as weeks starting on Sunday.
// days[row][column] holds the month's days and, around them, the last days of the previous month
// and the first days of the next; weekOf is the Calendar.DAY_OF_WEEK of each day (1 = Sunday).
// firstdayOfWeekPosInMonth is the column (1-7) of the 1st; selectedDays are the days of this month
// the selector has selected.
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.FullDay;

public class SCMonth {
    public final int year;
    public final int month;
    public final int firstdayOfWeekPosInMonth;
    public final int daysInMonth;
    public final SCMonth prevMonth;
    public final SCMonth nextMonth;
    public final FullDay[][] days;
    public final List<FullDay> selectedDays = new ArrayList<>();

    public SCMonth(int year, int month) {
        this(year, month, true);
    }

    private SCMonth(int year, int month, boolean withNeighbours) {
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        this.firstdayOfWeekPosInMonth = calendar.get(Calendar.DAY_OF_WEEK);
        this.daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (!withNeighbours) {
            prevMonth = null;
            nextMonth = null;
            days = null;
            return;
        }
        prevMonth = month == 1 ? new SCMonth(year - 1, 12, false) : new SCMonth(year, month - 1, false);
        nextMonth = month == 12 ? new SCMonth(year + 1, 1, false) : new SCMonth(year, month + 1, false);
        int leading = firstdayOfWeekPosInMonth - 1;
        int rows = (leading + daysInMonth + 6) / 7;
        days = new FullDay[rows][7];
        for (int cell = 0; cell < rows * 7; cell++) {
            FullDay day;
            if (cell < leading) {
                day = new FullDay(prevMonth.year, prevMonth.month, prevMonth.daysInMonth - leading + 1 + cell);
            } else if (cell < leading + daysInMonth) {
                day = new FullDay(year, month, cell - leading + 1);
            } else {
                day = new FullDay(nextMonth.year, nextMonth.month, cell - leading - daysInMonth + 1);
            }
            day.weekOf = cell % 7 + 1;
            days[cell / 7][cell % 7] = day;
        }
    }

    @Override
    public String toString() {
        return "SCMonth{" + year + "-" + month + "}";
    }
}
