/*
 * Checks the heart-rate screen's figures against readings the tests store through Wrist or let the
 * main screen sync from the watch. Stored days are built by day as 20 s slots, and the expected
 * average, minimum and maximum follow from the two values it fills in. The chart pages are reached
 * by folding the summary. They are held in the activity's fragments array in the order day, week
 * and month.
 */
package jobs.c;

import static jobs.c.StepTest.swipe;
import static jobs.c.StepTest.text;
import static org.junit.Assert.assertEquals;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.activitykt.HeartRateActivity;
import com.example.administrator.hgck_watch.activitykt.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import watch.standin.WatchStandIn;

/** C4: the heart-rate screen shows the watch's live value, today's average, min and max, and the charts. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {
    /** A 958H day: one reading every 20 s, the given value from 04:00 to 05:00 and the other from 05:00 to 06:00. */
    static String day(int first, int second) {
        // 4320 slots of 20 s cover 24 h. Slot 720 is 720 × 20 s = 14400 s = 04:00, 900 is 05:00
        // and 1080 is 06:00, so each value fills 180 slots.
        String[] v = new String[4320];
        Arrays.fill(v, "0");
        Arrays.fill(v, 720, 900, String.valueOf(first));
        Arrays.fill(v, 900, 1080, String.valueOf(second));
        return TextUtils.join(",", v);
    }

    @Test
    public void liveValueAndToday() {
        WatchStandIn watch = Wrist.connect("958H");
        Wrist.heart(Wrist.day(0), day(80, 100));
        HeartRateActivity heart = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        Wrist.await(() -> heart.getBinding().averageHeartText.getText().length() > 0);
        // day(80, 100) gives 180 slots of each value, averaging (80 + 100) / 2 = 90. A minimum of
        // 80 rather than 0 means the zero slots are expected to be left out.
        assertEquals("90\tBPM", heart.getBinding().averageHeartText.getText().toString());
        assertEquals("80\tBPM", heart.getBinding().minHeartText.getText().toString());
        assertEquals("100\tBPM", heart.getBinding().maxHeartText.getText().toString());

        watch.pushHeartRate(76);
        Wrist.await(() -> heart.getBinding().heartCircleProgress.progressValue == 76);
        assertEquals(76, heart.getBinding().heartCircleProgress.progressValue);
        assertEquals("实时心率", heart.getBinding().heartCircleProgress.topText);
    }

    /** The day page of today as synced from the watch: watch.json's values from 07:00 to 09:00 (hourly averages 81 and 71). */
    @Test
    public void dayAverageOfASyncedDay() {
        Wrist.stored("958H");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission result is delivered by hand, with code 1 and empty arrays. The loop then
        // waits, for up to five Wrist.await rounds, for the synced day's single hr_info row.
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        BooleanSupplier synced = () -> Wrist.rows("select count(*) from hr_info").equals("1;");
        for (int i = 0; i < 5 && !synced.getAsBoolean(); i++) {
            Wrist.await(synced);
        }
        HeartRateActivity heart = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        heart.getBinding().heartShowView.performClick();
        Fragment[] pages = (Fragment[]) heart.fragments.getValue();
        Wrist.await(() -> pages[0].getView() != null && text(pages[0].getView(), R.id.heart_day_fragment_heart).length() > 0);
        // The hourly averages 81 and 71 give (81 + 71) / 2 = 76.
        assertEquals("平均心率\t76\tBMP", text(pages[0].getView(), R.id.heart_day_fragment_heart));
    }

    @Test
    public void dayWeekMonthCharts() {
        Wrist.connect("958H");
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        before.set(Calendar.DAY_OF_MONTH, 15);
        Wrist.heart(Wrist.day(0), day(80, 100));
        // A second day, on the 15th of last month, so the month page has an earlier month to swipe
        // to.
        Wrist.heart(new SimpleDateFormat("yyMMdd").format(before.getTime()), day(60, 70));
        HeartRateActivity heart = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        heart.getBinding().heartShowView.performClick(); // folds the summary, opening the charts
        Fragment[] pages = (Fragment[]) heart.fragments.getValue();
        Wrist.await(() -> pages[2].getView() != null && text(pages[2].getView(), R.id.heart_month_fragment_heart).contains("90"));
        assertEquals("平均心率\t90\tBMP", text(pages[0].getView(), R.id.heart_day_fragment_heart));
        assertEquals("平均心率\t90\tBMP", text(pages[1].getView(), R.id.heart_week_fragment_heart));
        View month = pages[2].getView();
        assertEquals("平均心率\t90\tBMP", text(month, R.id.heart_month_fragment_heart));

        swipe(month.findViewById(R.id.heart_month_line), 300);
        // Swiping right by 300 moves to last month, whose day averages (60 + 70) / 2 = 65.
        Wrist.await(() -> text(month, R.id.heart_month_fragment_heart).contains("65"));
        assertEquals("平均心率\t65\tBMP", text(month, R.id.heart_month_fragment_heart));
        // The first 11 characters are the shown start date, which must be the 01st of last month.
        assertEquals(new SimpleDateFormat("yyyy年MM月01日").format(before.getTime()), text(month, R.id.heart_month_fragment_date).substring(0, 11));
    }
}
