// Stand-in for calendar-selector's CalendarSelector: interval selection over a list of SCMonth.
// A click asks the project's DaySelector copy first (true stops it); otherwise the first click
// starts an interval, the second ends it (the same day again clears it), a third starts anew. The
// days that leave the selection go to DaySelector.onDaysRemoved; every bound MonthView is redrawn.
package com.tubb.calendarselector.library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.calendar.DaySelector;
import app.calendar.FullDay;

public class CalendarSelector {
    public static final int INTERVAL = 0;
    public static final int SEGMENT = 1;

    /**
     * Nothing here reads mode, so SEGMENT selects just as INTERVAL does, unlike the library, where
     * the mode passed in decides how clicks select.
     */
    public int mode = INTERVAL;
    public DaySelector intervalSelectListener;

    private final List<SCMonth> months;
    private final List<FullDay> selectedDays = new ArrayList<>();
    private final List<ListenerHolder> holders = new ArrayList<>();

    public CalendarSelector(List<SCMonth> months, DaySelector intervalSelectListener) {
        this.months = months == null ? new ArrayList<SCMonth>() : months;
        this.intervalSelectListener = intervalSelectListener;
    }

    /** Receives the clicks of one bound MonthView. */
    public class ListenerHolder implements MonthView.OnMonthDayClickListener {
        public MonthView monthView;

        public ListenerHolder() {
            holders.add(this);
        }

        @Override
        public void onMonthDayClick(FullDay day) {
            if (intervalSelectListener != null
                    && intervalSelectListener.onDaySelect(Collections.unmodifiableList(new ArrayList<>(selectedDays)), day)) {
                return;
            }
            List<SCMonth> shown = shownMonths();
            List<FullDay> before = selectedIn(shown);
            if (selectedDays.size() == 1) {
                if (selectedDays.get(0).equals(day)) {
                    selectedDays.clear();
                } else if (key(day) < key(selectedDays.get(0))) {
                    selectedDays.add(0, day);
                } else {
                    selectedDays.add(day);
                }
            } else {
                selectedDays.clear();
                selectedDays.add(day);
            }
            for (SCMonth month : shown) {
                month.selectedDays.clear();
                for (int d = 1; d <= month.daysInMonth; d++) {
                    FullDay candidate = new FullDay(month.year, month.month, d);
                    if (isSelected(candidate)) {
                        month.selectedDays.add(candidate);
                    }
                }
            }
            List<FullDay> removed = new ArrayList<>(before);
            removed.removeAll(selectedIn(shown));
            if (!removed.isEmpty() && intervalSelectListener != null) {
                intervalSelectListener.onDaysRemoved(removed);
            }
            for (ListenerHolder holder : holders) {
                if (holder.monthView != null) {
                    holder.monthView.refresh();
                }
            }
        }
    }

    private List<SCMonth> shownMonths() {
        Map<SCMonth, Boolean> seen = new IdentityHashMap<>();
        List<SCMonth> result = new ArrayList<>();
        for (SCMonth month : months) {
            if (seen.put(month, Boolean.TRUE) == null) {
                result.add(month);
            }
        }
        for (ListenerHolder holder : holders) {
            if (holder.monthView != null && holder.monthView.scMonth != null && seen.put(holder.monthView.scMonth, Boolean.TRUE) == null) {
                result.add(holder.monthView.scMonth);
            }
        }
        return result;
    }

    private static List<FullDay> selectedIn(List<SCMonth> shown) {
        List<FullDay> result = new ArrayList<>();
        for (SCMonth month : shown) {
            for (FullDay day : month.selectedDays) {
                if (!result.contains(day)) {
                    result.add(day);
                }
            }
        }
        return result;
    }

    private boolean isSelected(FullDay day) {
        if (selectedDays.isEmpty()) {
            return false;
        }
        int k = key(day);
        return k >= key(selectedDays.get(0)) && k <= key(selectedDays.get(selectedDays.size() - 1));
    }

    private static int key(FullDay day) {
        return day.year * 10000 + day.month * 100 + day.day;
    }
}
