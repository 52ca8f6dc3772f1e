// Stand-in for calendar-selector's MonthView: shows one SCMonth as week rows of day cells made by
// the project's ItemFactory/ItemPresenter copies (ui.holder), with the factory's horizontal decor above the rows it asks for. Each cell's click goes
// through app.calendar.DayClickListener to the month-day click listener.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.calendar.DayClickListener;
import app.calendar.FullDay;
import ui.holder.ItemFactory;
import ui.holder.ItemPresenter;

public class MonthView extends ViewGroup {
    public interface OnMonthDayClickListener {
        void onMonthDayClick(FullDay day);
    }

    public SCMonth scMonth;
    public int realRowCount;
    public OnMonthDayClickListener mMonthDayClickListener;

    private final List<View> rowDecors = new ArrayList<>();
    private ItemPresenter[][] presenters = new ItemPresenter[0][];
    private View lastHorizontalDecor;

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSCMonth(SCMonth month, ItemFactory factory) {
        this.scMonth = month;
        removeAllViews();
        rowDecors.clear();
        lastHorizontalDecor = null;
        realRowCount = month.days.length;
        presenters = new ItemPresenter[realRowCount][7];
        for (int row = 0; row < realRowCount; row++) {
            View decor = null;
            if (factory.canMerge(row, realRowCount)) {
                ItemFactory.ItemHolder holder = factory.createSpecialHolder(this, row, realRowCount);
                if (holder != null && holder.itemView != null) {
                    decor = holder.itemView;
                    addView(decor);
                    lastHorizontalDecor = decor;
                }
            }
            rowDecors.add(decor);
            for (int column = 0; column < 7; column++) {
                ItemPresenter presenter = factory.createHolder(this);
                presenters[row][column] = presenter;
                addView(presenter.itemView);
                presenter.itemView.setOnClickListener(new DayClickListener(this, row, column));
            }
        }
        refresh();
        requestLayout();
    }

    /** Binds every cell again, e.g. after the selection changed. */
    public void refresh() {
        if (scMonth == null) {
            return;
        }
        for (int row = 0; row < realRowCount; row++) {
            for (int column = 0; column < 7; column++) {
                FullDay day = scMonth.days[row][column];
                ItemPresenter presenter = presenters[row][column];
                if (SCDateUtils.isMonthDay(scMonth.year, scMonth.month, day.year, day.month)) {
                    presenter.bindItem(day, scMonth.selectedDays.contains(day));
                } else if (SCDateUtils.isPrevMonthDay(scMonth.year, scMonth.month, day.year, day.month)) {
                    presenter.onAttach(day);
                } else {
                    presenter.onDetach(day);
                }
            }
        }
    }

    public void setMonthDayClickListener(OnMonthDayClickListener listener) {
        this.mMonthDayClickListener = listener;
    }

    public int getDayWidth() {
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        return (width - getPaddingLeft() - getPaddingRight()) / 7;
    }

    /** How many days of the shown month the last row holds (1-7). */
    public int getCurrentMonthLastRowDayCount() {
        if (scMonth == null) {
            return 0;
        }
        return scMonth.firstdayOfWeekPosInMonth - 1 + scMonth.daysInMonth - 7 * (realRowCount - 1);
    }

    /** The decor above the last row that has one, or null. */
    public View getLastHorizontalDecor() {
        return lastHorizontalDecor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48 * 7, getResources().getDisplayMetrics());
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int dayWidth = contentWidth / 7;
        int height = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int row = 0; row < realRowCount; row++) {
            View decor = rowDecors.get(row);
            if (decor != null) {
                decor.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), unspecified);
                height += decor.getMeasuredHeight();
            }
            height += rowHeight(row, dayWidth);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /** Cells are as tall as their content wants, at least as tall as they are wide. */
    private int rowHeight(int row, int dayWidth) {
        int rowHeight = dayWidth;
        for (ItemPresenter presenter : presenters[row]) {
            presenter.itemView.measure(MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, presenter.itemView.getMeasuredHeight());
        }
        for (ItemPresenter presenter : presenters[row]) {
            presenter.itemView.measure(MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        return rowHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int dayWidth = (r - l - getPaddingLeft() - getPaddingRight()) / 7;
        for (int row = 0; row < realRowCount; row++) {
            View decor = rowDecors.get(row);
            if (decor != null) {
                decor.layout(left, top, left + decor.getMeasuredWidth(), top + decor.getMeasuredHeight());
                top += decor.getMeasuredHeight();
            }
            int rowHeight = 0;
            for (int column = 0; column < 7; column++) {
                View cell = presenters[row][column].itemView;
                int x = left + column * dayWidth;
                cell.layout(x, top, x + cell.getMeasuredWidth(), top + cell.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, cell.getMeasuredHeight());
            }
            top += rowHeight;
        }
    }
}
