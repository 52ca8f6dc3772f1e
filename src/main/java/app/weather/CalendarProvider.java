package app.weather;

import a5.a_2;
import b5.k_2;

import java.util.Calendar;

public final class CalendarProvider extends k_2<Calendar> implements a_2<Calendar> {
    public static final CalendarProvider INSTANCE = new CalendarProvider();

    public CalendarProvider() {
        super(0);
    }

    @Override
    public final Calendar invoke() {
        // A new Calendar set to now, in the default time zone and locale.
        return Calendar.getInstance();
    }
}
