/*
 * Reads per-day statistics for the current device from the Room database and moves a shared
 * calendar cursor by day, week or month. dataSource chooses whether the day value is the step
 * count or the heart-rate detail, and period chooses how the range methods move and what they
 * fill. Day methods move the calendar, then store calories and the day value in dayKcals and
 * dayValue. Range methods move it and call reloadRange, which refills valuesList and kcalsList
 * with one entry per day and sets rangeStart and rangeEnd, then return a copy of valuesList.
 * getRangeLabel reads those range strings. Each query falls back to "0" when the database, the DAO
 * or the row is missing.
 */
package app.weather;

import android.database.Cursor;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.database.MyDataBase;

import app.storage.dao.HrInfoDao;
import app.storage.dao.HrInfoDaoImpl;
import app.storage.dao.StepInfoDao;
import app.storage.dao.StepInfoDaoImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.CycleMode;
import app.model.DataMode;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class StatsPager {
    /**
     * dayKcals and dayValue hold the results of the last day-navigation call and start as "0".
     */
    public String dayKcals;
    public String dayValue;
    public final DataMode dataSource;
    public final CycleMode period;
    /**
     * rangeStart and rangeEnd stay empty until reloadRange fills them. getRangeLabel's Week branch
     * takes substrings of both, so a week range must be loaded before it is called.
     */
    public String rangeEnd;
    public String rangeStart;
    /**
     * A single Calendar, set to now on first use, is shared by every navigation method. Day and
     * range calls move the same instance, so each call starts from wherever the previous call left
     * it.
     */
    public final Lazy calendar = LazyKt.lazy(CalendarProvider.INSTANCE);
    /**
     * reloadRange fills kcalsList and valuesList in step, so index i in both lists refers to the
     * same day.
     */
    public final Lazy kcalsList$delegate = LazyKt.lazy(KcalsListProvider.INSTANCE);
    public final Lazy valuesList$delegate = LazyKt.lazy(ValuesListProvider.INSTANCE);

    public StatsPager(DataMode dataMode, CycleMode cycleMode) {
        this.dataSource = dataMode;
        this.period = cycleMode;
        this.rangeStart = "";
        this.rangeEnd = "";
        this.dayKcals = "0";
        this.dayValue = "0";
    }

    /**
     * Looks up step_kcals for the current token and a yyMMdd date, reading only the first row. A
     * missing database, DAO, row or a null column value all give "0". When the token is null,
     * step_mac = NULL matches no row in SQLite, so that case also gives "0".
     */
    public final String queryDayKcals(String date) {
        Objects.requireNonNull(HGApplication.Companion);
        MyDataBase myDataBase = HGApplication.Companion.getDatabase();
        if (myDataBase != null) {
            StepInfoDao stepDao = myDataBase.getStepInfoDao();
            if (stepDao != null) {
                String mac = HGApplication.Companion.getToken();
                StepInfoDaoImpl stepDaoImpl = (StepInfoDaoImpl) stepDao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select step_kcals from step_info where step_mac = ? and step_date = ?", 2);
                if (mac == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, mac);
                }
                query.bindString(2, date);
                // Room's guard against running this blocking query inside a suspending transaction
                // on the current thread.
                stepDaoImpl.__db.assertNotSuspendingTransaction();
                RoomDatabase db = stepDaoImpl.__db;
                String kcals = null;
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        kcals = cursor.getString(0);
                    }
                } finally {
                    // The finally block closes the cursor and returns the query object to Room's
                    // pool even if reading throws. The query must not be used after release.
                    cursor.close();
                    query.release();
                }
                if (kcals != null) {
                    return kcals;
                }
            }
        }
        return "0";
    }

    /**
     * For Step, this reads step_num from step_info; for Heart, it reads hrDetail from hr_info. Any
     * other DataMode throws NoWhenBranchMatchedException. The stored string is returned unchanged,
     * or "0" when there is no database, no DAO or no row.
     */
    public final String queryDayValue(String date) {
        DataMode dataMode = this.dataSource;
        String value = null;
        if (dataMode instanceof DataMode.Step) {
            Objects.requireNonNull(HGApplication.Companion);
            MyDataBase myDataBase = HGApplication.Companion.getDatabase();
            if (myDataBase == null) {
                return "0";
            }
            StepInfoDao stepDao = myDataBase.getStepInfoDao();
            if (stepDao == null) {
                return "0";
            }
            String mac = HGApplication.Companion.getToken();
            StepInfoDaoImpl stepDaoImpl = (StepInfoDaoImpl) stepDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select step_num from step_info where step_mac = ? and step_date = ?", 2);
            if (mac == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, mac);
            }
            query.bindString(2, date);
            stepDaoImpl.__db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(stepDaoImpl.__db, query, false, null);
            try {
                if (cursor.moveToFirst()) {
                    value = cursor.getString(0);
                }
            } finally {
                cursor.close();
                query.release();
            }
            return value == null ? "0" : value;
        } else if (!(dataMode instanceof DataMode.Heart)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Objects.requireNonNull(HGApplication.Companion);
            MyDataBase myDataBase2 = HGApplication.Companion.getDatabase();
            if (myDataBase2 == null) {
                return "0";
            }
            HrInfoDao hrDao = myDataBase2.getHrInfoDao();
            if (hrDao == null) {
                return "0";
            }
            String mac2 = HGApplication.Companion.getToken();
            HrInfoDaoImpl hrDaoImpl = (HrInfoDaoImpl) hrDao;
            // This follows the same bind, query and release order as the step branch, using the
            // heart-rate table's column names.
            RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("select hrDetail from hr_info where hrMac = ? and hrDate = ?", 2);
            if (mac2 == null) {
                query2.bindNull(1);
            } else {
                query2.bindString(1, mac2);
            }
            query2.bindString(2, date);
            hrDaoImpl.__db.assertNotSuspendingTransaction();
            Cursor cursor2 = DBUtil.query(hrDaoImpl.__db, query2, false, null);
            try {
                if (cursor2.moveToFirst()) {
                    value = cursor2.getString(0);
                }
            } finally {
                cursor2.close();
                query2.release();
            }
            return value == null ? "0" : value;
        }
    }

    public final Calendar getCalendar() {
        // The first call runs CalendarProvider. Every later call returns that same Calendar.
        return (Calendar) this.calendar.getValue();
    }

    public final ArrayList<String> getKcalsList() {
        return (ArrayList) this.kcalsList$delegate.getValue();
    }

    public final ArrayList<String> getValuesList() {
        return (ArrayList) this.valuesList$delegate.getValue();
    }

    /**
     * Calendar.add rolls past month and year ends, so from the last day of a month this moves to
     * the first day of the next. The day value is both stored in dayValue and returned.
     */
    public final String nextDay() {
        getCalendar().add(Calendar.DAY_OF_MONTH, 1);
        String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(getCalendar().getTime());
        Intrinsics.checkNotNullExpressionValue(date, "date");
        this.dayKcals = queryDayKcals(date);
        String queryDayValue = queryDayValue(date);
        this.dayValue = queryDayValue;
        return queryDayValue;
    }

    public final synchronized List<String> nextRange() {
        CycleMode cycleMode = this.period;
        if (cycleMode instanceof CycleMode.Week) {
            // Adding seven days lands in the following week. reloadRange then rebuilds that whole
            // week from its first day.
            getCalendar().add(Calendar.DAY_OF_MONTH, 7);
        } else if (cycleMode instanceof CycleMode.Month) {
            // After moving one month, set(year, month + 1, 0) uses the lenient calendar's day-0
            // rule to land on the last day of the moved-to month. reloadRange reads that day as
            // the month's length, so the calendar must end up on the last day. For example, a
            // 30-day month gives a lastDay of 30.
            getCalendar().add(Calendar.MONTH, 1);
            int year = getCalendar().get(Calendar.YEAR);
            int month = getCalendar().get(Calendar.MONTH);
            getCalendar().set(year, month + 1, 0);
        }
        // For a Custom period, neither branch moves the calendar, and reloadRange only clears the
        // lists, so an empty list is returned.
        reloadRange();
        // A copy is returned so the caller's list does not change when a later call clears and
        // refills valuesList.
        return new ArrayList<>(getValuesList());
    }

    public final String previousDay() {
        getCalendar().add(Calendar.DAY_OF_MONTH, -1);
        String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(getCalendar().getTime());
        Intrinsics.checkNotNullExpressionValue(date, "date");
        this.dayKcals = queryDayKcals(date);
        String queryDayValue = queryDayValue(date);
        this.dayValue = queryDayValue;
        return queryDayValue;
    }

    public final synchronized List<String> previousRange() {
        CycleMode cycleMode = this.period;
        if (cycleMode instanceof CycleMode.Week) {
            getCalendar().add(Calendar.DAY_OF_MONTH, -7);
        } else if (cycleMode instanceof CycleMode.Month) {
            // Stepping back one month and then applying the day-0 rule again leaves the calendar
            // on the previous month's last day, as reloadRange expects.
            getCalendar().add(Calendar.MONTH, -1);
            int year = getCalendar().get(Calendar.YEAR);
            int month = getCalendar().get(Calendar.MONTH);
            getCalendar().set(year, month + 1, 0);
        }
        reloadRange();
        return new ArrayList<>(getValuesList());
    }

    public final void reloadRange() {
        getValuesList().clear();
        getKcalsList().clear();
        if (this.period instanceof CycleMode.Week) {
            // Recompute the calendar's fields so the week is resolved from the current date.
            getCalendar().getTimeInMillis();
            int i = 0;
            while (i < 7) {
                int next = i + 1;
                // Setting DAY_OF_WEEK to getFirstDayOfWeek plus i walks the seven days of the week
                // that holds the current date. With Sunday as the first day, i from 0 to 6 sets
                // values 1 through 7. The loop leaves the calendar on the week's last day.
                getCalendar().set(Calendar.DAY_OF_WEEK, getCalendar().getFirstDayOfWeek() + i);
                String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(getCalendar().getTime());
                Intrinsics.checkNotNullExpressionValue(date, "date");
                getValuesList().add(queryDayValue(date));
                getKcalsList().add(queryDayKcals(date));
                if (i == 0) {
                    // The week start keeps its year. The week end below does too, until
                    // getRangeLabel strips it when both years match.
                    String start = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(getCalendar().getTime());
                    Intrinsics.checkNotNullExpressionValue(start, "SimpleDateFormat(\"yyyy年M…SE).format(calendar.time)");
                    this.rangeStart = start;
                }
                if (i == 6) {
                    String end = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(getCalendar().getTime());
                    Intrinsics.checkNotNullExpressionValue(end, "SimpleDateFormat(\"yyyy年M…SE).format(calendar.time)");
                    this.rangeEnd = end;
                }
                i = next;
            }
        }
        if (this.period instanceof CycleMode.Month) {
            // The current day of the month is taken as the month's length, so callers must leave
            // the calendar on the last day first. For lastDay 30, days 1 to 30 produce 30 entries
            // in each list, and the loop ends back on day 30.
            int lastDay = getCalendar().get(Calendar.DAY_OF_MONTH);
            if (1 <= lastDay) {
                int dayOfMonth = 1;
                while (true) {
                    int next = dayOfMonth + 1;
                    getCalendar().set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String date2 = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(getCalendar().getTime());
                    Intrinsics.checkNotNullExpressionValue(date2, "date");
                    getValuesList().add(queryDayValue(date2));
                    getKcalsList().add(queryDayKcals(date2));
                    if (dayOfMonth == 1) {
                        String start2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(getCalendar().getTime());
                        Intrinsics.checkNotNullExpressionValue(start2, "SimpleDateFormat(\"yyyy年M…SE).format(calendar.time)");
                        this.rangeStart = start2;
                    }
                    if (dayOfMonth == lastDay) {
                        // The month end label has no year, unlike the week end, so getRangeLabel's
                        // Month branch uses it unchanged.
                        String end2 = new SimpleDateFormat("MM月dd日", Locale.CHINESE).format(getCalendar().getTime());
                        Intrinsics.checkNotNullExpressionValue(end2, "SimpleDateFormat(\"MM月dd日…SE).format(calendar.time)");
                        this.rangeEnd = end2;
                    }
                    if (dayOfMonth == lastDay) {
                        break;
                    }
                    dayOfMonth = next;
                }
            }
        }
    }

    public final String selectDate(int year, int month, int day) {
        // month is 1-based here, so it is converted to Calendar's zero-based index. period is
        // ignored, and a single day is queried.
        getCalendar().set(year, month - 1, day);
        String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(getCalendar().getTime());
        Intrinsics.checkNotNullExpressionValue(date, "date");
        this.dayKcals = queryDayKcals(date);
        String queryDayValue = queryDayValue(date);
        this.dayValue = queryDayValue;
        return queryDayValue;
    }

    public final synchronized List<String> selectRange(int year, int month, int day) {
        CycleMode cycleMode = this.period;
        if (cycleMode instanceof CycleMode.Week) {
            // For a week, the given day is set directly, and reloadRange fills the whole week that
            // contains it.
            getCalendar().set(year, month - 1, day);
        } else if (cycleMode instanceof CycleMode.Month) {
            // month is 1-based, so as a zero-based index it names the following month, and day 0
            // resolves to the last day of the given month. For example, month 2 gives the last day
            // of February, 28 or 29.
            getCalendar().set(year, month, 0);
        }
        reloadRange();
        return new ArrayList<>(getValuesList());
    }

    public final String getRangeLabel() {
        String format;
        CycleMode cycleMode = this.period;
        if (cycleMode instanceof CycleMode.Custom) {
            format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(getCalendar().getTime());
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy年M…SE).format(calendar.time)");
        } else if (cycleMode instanceof CycleMode.Week) {
            // Both range strings are expected in the year-first form, whose first four characters
            // are the year.
            String startYear = this.rangeStart.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(startYear, "this as java.lang.String…ing(startIndex, endIndex)");
            String endYear = this.rangeEnd.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(endYear, "this as java.lang.String…ing(startIndex, endIndex)");
            // Within one year the end date is shown without its year.
            if (Intrinsics.areEqual(startYear, endYear)) {
                String end = this.rangeEnd;
                // The first five characters are the year digits and their unit character. Removing
                // them changes rangeEnd itself, and a repeat call leaves it as it is because its
                // first four characters no longer match the year.
                String yearPrefix = end.substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(yearPrefix, "this as java.lang.String…ing(startIndex, endIndex)");
                this.rangeEnd = StringsKt.replace(end, yearPrefix, "", false);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.rangeStart);
            // Start and end are joined by the character 至.
            sb2.append('至');
            sb2.append(this.rangeEnd);
            format = sb2.toString();
        } else {
            if (!(cycleMode instanceof CycleMode.Month)) {
                // Any CycleMode other than Custom, Week or Month throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.rangeStart);
            sb.append('至');
            sb.append(this.rangeEnd);
            format = sb.toString();
        }
        return format;
    }
}
