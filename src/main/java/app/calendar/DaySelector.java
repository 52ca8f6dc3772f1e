package app.calendar;

import java.util.List;

/**
 * 选中天的控制器
 */
public abstract class DaySelector {

    /**
     * Receives the current selection and the candidate day; returning true keeps the day from
     * being selected.
     */
    public abstract boolean onDaySelect(List<FullDay> selectedDays, FullDay newSelectDay);

    /**
     * Receives the days that left the selection.
     */
    public abstract void onDaysRemoved(List<FullDay> removedDays);
}
