/*
 * Checks the step screen against days stored through Wrist, with per-minute counts built by
 * minutes. Today's figures are read from the summary. The summary is then folded to open the day,
 * week and month chart pages, held in the activity's fragments array in that order. The month page
 * is moved to an earlier month through its date picker and back again by a swipe. HeartRateTest
 * also uses text and swipe.
 */
package jobs.c;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DateSelectDialog;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.DrawLineView;
import com.tubb.calendarselector.library.MonthView;
import java.util.Calendar;
import org.robolectric.shadows.ShadowDialog;

import com.example.administrator.hgck_watch.activitykt.StepActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C3: the step screen shows today's figures from step_info and charts the day, week and month. */
@RunWith(RobolectricTestRunner.class)
public class StepTest {
    /** 1440 per-minute counts with the given value at the given minutes. */
    static String minutes(int from, int count, int steps) {
        String[] m = new String[1440];
        Arrays.fill(m, "0");
        // Minutes from through from + count - 1 get the value. Minute 480 is 08:00, so
        // minutes(480, 75, 48) fills 08:00 to 09:14.
        for (int i = from; i < from + count; i++) m[i] = String.valueOf(steps);
        return TextUtils.join(",", m);
    }

    @Test
    public void todaysFiguresAndRing() {
        Wrist.connect("958H");
        Wrist.stride("70cm");
        Wrist.steps(Wrist.day(0), "120", minutes(480, 75, 48));
        StepActivity step = Robolectric.buildActivity(StepActivity.class).setup().get();
        Wrist.await(() -> step.getBinding().stepNumText.getText().toString().equals("3600步"));
        assertEquals("3600步", step.getBinding().stepNumText.getText().toString());
        // The 120 passed to Wrist.steps is expected back as the calories.
        assertEquals("120千卡", step.getBinding().caloriesText.getText().toString());
        // 75 active minutes, shown as 1 h 15 min.
        assertEquals("1小时15分钟", step.getBinding().sportTimeText.getText().toString());
        // 3600 steps × a 70cm stride = 252000cm = 2.52 km.
        assertEquals("2.52公里", step.getBinding().kilometersText.getText().toString());
        assertEquals(3600, step.getBinding().stepRing.progressValue);
        assertEquals(6000, step.getBinding().stepRing.maxValue);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A finger drawn across the chart, to the right (the period before) or the left (the next). */
    static void swipe(View line, float dx) {
        // The touch goes down at x = 500, moves by dx and goes up at the new spot, 10 ms apart, so
        // a positive dx drags to the right.
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 100, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500 + dx, 100, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 500 + dx, 100, 0));
    }

    /** In the open date picker, scrolls to the month and taps the day (10 to 20, unique in the month's grid). */
    static void pick(int year, int month, int day) {
        RecyclerView months = ((DateSelectDialog) ShadowDialog.getLatestDialog()).getBinding().recycleView;
        // The picker's months start at January 2016 as position 0; March 2026, for example, is
        // (2026 - 2016) × 12 + 3 - 1 = 122.
        months.scrollToPosition((year - 2016) * 12 + month - 1);
        // Measuring and laying out at 1080 × 1920 creates the month grids around the scrolled
        // position, so the loop below can find the wanted month among the children.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 1920);
        for (int i = 0; i < months.getChildCount(); i++) {
            MonthView grid = months.getChildAt(i).findViewById(R.id.ssMv);
            if (grid.scMonth.year != year || grid.scMonth.month != month) continue;
            for (int c = 0; c < grid.getChildCount(); c++) {
                TextView cell = grid.getChildAt(c).findViewById(R.id.inflater_day);
                if (cell != null && cell.getText().toString().equals(String.valueOf(day))) {
                    grid.getChildAt(c).performClick();
                    return;
                }
            }
        }
        // Reached when the month was not laid out or the day is not in its grid.
        throw new AssertionError("no day " + day + " in the picker");
    }

    @Test
    public void chartsPickerAndScroll() {
        Wrist.connect("958H");
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        before.set(Calendar.DAY_OF_MONTH, 15);
        String earlier = new java.text.SimpleDateFormat("yyMMdd").format(before.getTime());
        Wrist.steps(Wrist.day(0), "120", minutes(480, 75, 48));
        // Last month's day holds 31 minutes of 100 steps, 3100 in all.
        Wrist.steps(earlier, "90", minutes(600, 31, 100));
        StepActivity step = Robolectric.buildActivity(StepActivity.class).setup().get();
        Fragment[] pages = (Fragment[]) step.fragments$delegate.getValue();
        step.getBinding().stepShowview.performClick(); // folds the summary, opening the charts
        Wrist.await(() -> pages[2].getView() != null && text(pages[2].getView(), R.id.step_month_fragment_step).contains("\t步"));
        assertEquals("总步数\t3600\t步", text(pages[0].getView(), R.id.step_day_fragment_step));
        // Week average: today's 3600 over 7 days is 514 after integer division.
        assertEquals("平均步数\t514\t步", text(pages[1].getView(), R.id.step_week_fragment_step));
        Calendar now = Calendar.getInstance();
        int days = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        View month = pages[2].getView();
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月01日至MM月").format(now.getTime()) + days + "日", text(month, R.id.step_month_fragment_date));
        // The same integer division applies: 3600 steps over a 31-day month gives 116.
        assertEquals("平均步数\t" + 3600 / days + "\t步", text(month, R.id.step_month_fragment_step));

        month.findViewById(R.id.step_month_fragment_select).performClick();
        // Calendar months count from 0, so 1 is added; day 15 is the one holding last month's
        // steps.
        pick(before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1, 15);
        Wrist.await(() -> text(month, R.id.step_month_fragment_date).startsWith(new java.text.SimpleDateFormat("yyyy年MM月01日").format(before.getTime())));
        int daysBefore = before.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals("平均步数\t" + 3100 / daysBefore + "\t步", text(month, R.id.step_month_fragment_step));

        // A left swipe moves one month forward, back to the current month and its average.
        swipe(month.findViewById(R.id.step_month_line), -300);
        Wrist.await(() -> text(month, R.id.step_month_fragment_step).equals("平均步数\t" + 3600 / days + "\t步"));
        assertEquals("平均步数\t" + 3600 / days + "\t步", text(month, R.id.step_month_fragment_step));
    }
}
