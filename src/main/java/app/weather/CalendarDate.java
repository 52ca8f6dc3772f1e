/*
 * Captures the current moment from the default Calendar into public fields and formats that stored
 * instant as text. The constructor calls refresh, so a new object already holds the current time.
 * Each later refresh overwrites all four fields together. Both formatters read only timeMillis, so
 * they show whatever refresh last captured, not the live clock.
 */
package app.weather;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDate {
    public int day;
    public int month;
    public long timeMillis;
    public int year;

    public CalendarDate() {
        refresh();
    }

    public final String formatShortDate() {
        // The yyMMdd pattern gives six zero-padded digits: a two-digit year, then the month, then
        // the day.
        String format = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(new Date(this.timeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyMMdd\u2026.format(Date(timeMillis))");
        return format;
    }

    public final String formatChineseDate() {
        // This long form spells out the four-digit year, month and day with Chinese unit
        // characters, then the full weekday name in Chinese.
        String format = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 EEEE", Locale.CHINESE).format(new Date(this.timeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy\u5e74M\u2026.format(Date(timeMillis))");
        return format;
    }

    public final void refresh() {
        Calendar instance = Calendar.getInstance();
        this.timeMillis = instance.getTimeInMillis();
        this.year = instance.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 stores January as 1 and December as 12.
        this.month = instance.get(Calendar.MONTH) + 1;
        this.day = instance.get(Calendar.DAY_OF_MONTH);
    }
}
