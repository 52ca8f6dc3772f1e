// Stand-in for calendar-selector's SCDateUtils (com.tubb.calendarselector.library, not served by
// any registry): which month a day belongs to, relative to a shown month (months are 1-12).
package com.tubb.calendarselector.library;

public final class SCDateUtils {
    private SCDateUtils() {
    }

    public static boolean isMonthDay(int year, int month, int dayYear, int dayMonth) {
        return year == dayYear && month == dayMonth;
    }

    public static boolean isNextMonthDay(int year, int month, int dayYear, int dayMonth) {
        return month == 12 ? dayYear == year + 1 && dayMonth == 1 : dayYear == year && dayMonth == month + 1;
    }

    public static boolean isPrevMonthDay(int year, int month, int dayYear, int dayMonth) {
        return month == 1 ? dayYear == year - 1 && dayMonth == 12 : dayYear == year && dayMonth == month - 1;
    }
}
