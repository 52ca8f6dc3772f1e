/*
 * Runnable that aligns a month cell's scrollable rows with the column where the month starts,
 * using SCMonth and the MonthView's day width. It scrolls the week row and the month-title row
 * horizontally, then shifts the last-row decor by the count of empty cells after the month's last
 * day. getWidth is 0 before layout, so the results are only meaningful once the views are
 * measured.
 */
package app.ui.chart;

import android.view.View;
import android.widget.FrameLayout;

import com.example.administrator.hgck_watch.viewkt.CalendarRecycleView;
import com.tubb.calendarselector.library.MonthView;
import com.tubb.calendarselector.library.SCMonth;

public final class MonthScrollRunnable implements Runnable {
    public final CalendarRecycleView.MonthAdapter.MonthViewHolder holder;
    public final SCMonth scMonth;

    public MonthScrollRunnable(SCMonth monthInfo, CalendarRecycleView.MonthAdapter.MonthViewHolder monthViewHolder) {
        this.scMonth = monthInfo;
        this.holder = monthViewHolder;
    }

    // Shifts the week row, the title row and the last-row decor by the month's start column.
    @Override
    public final void run() {
        // Example: firstdayOfWeekPosInMonth = 3 and dayWidth 40 give offset -2 and weekScrollX -80,
        // moving the week row 80 px right.
        int columnOffset = -(scMonth.firstdayOfWeekPosInMonth - 1);
        int weekScrollX = ((MonthView) holder.binding.ssMv).getDayWidth() * columnOffset;
        // The title goes half a day further left than the week row, then half the root width
        // right; e.g. dayWidth 40, offset -2 and root width 280 give -80 - 20 + 140 = 40.
        int titleBase = (((MonthView) holder.binding.ssMv).getDayWidth() * columnOffset) - (((MonthView) holder.binding.ssMv).getDayWidth() / 2);
        int width = titleBase + (holder.binding.getRoot().getWidth() / 2);
        ((FrameLayout) holder.binding.flScrollLine).scrollTo(weekScrollX, 0);
        ((FrameLayout) holder.binding.flScrollMonth).scrollTo(width, 0);
        int actDays = ((MonthView) holder.binding.ssMv).getCurrentMonthLastRowDayCount();
        View decor = ((MonthView) holder.binding.ssMv).getLastHorizontalDecor();
        if (decor != null) {
            // For example, 3 days in the last row with dayWidth 40 scroll the decor by 4 × 40 =
            // 160 px, one step for each empty cell.
            decor.scrollTo((7 - actDays) * ((MonthView) holder.binding.ssMv).getDayWidth(), 0);
        }
    }
}
