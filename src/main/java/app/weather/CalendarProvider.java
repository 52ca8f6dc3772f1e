/*
 * Returns a new Calendar set to the current time on each invoke. StatsPager wraps it in lazy, so
 * there it runs once, on first access.
 */
package app.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class CalendarProvider extends Lambda<Calendar> implements Function0<Calendar> {
    public static final CalendarProvider INSTANCE = new CalendarProvider();

    public CalendarProvider() {
        super(0);
    }

    @Override
    public final Calendar invoke() {
        return Calendar.getInstance();
    }
}
