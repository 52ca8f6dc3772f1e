/*
 * The first test opens the dial screen from the Set tab's intent, steps from dial 1 to dial 3 with
 * two taps, and changes the dial. It checks the toast, the SDIAL data on the watch, the watchTheme
 * row, and a second screen built from the same intent. The second test has no watch or intent and
 * steps by a swipe on the background, using touch events built by touch.
 */
package jobs.d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.WatchThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fragment.SetFragment;
import watch.standin.WatchStandIn;

/** D7: the H839's dial, stepped to the third from the Set tab's dial screen, changed on the watch, stored, shown again. */
@RunWith(RobolectricTestRunner.class)
public class WatchThemeTest {
    @Test
    public void steppedDialIsChangedStoredAndShownAgain() {
        WatchStandIn watch = Link.connect("H839");
        SetFragment tab = HeartWarningTest.setTab();
        tab.binding.setTheme.performClick();
        // The intent is kept so that the second screen below starts exactly as the first did.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WatchThemeActivity screen = Robolectric.buildActivity(WatchThemeActivity.class, start).setup().get();
        Link.waitFor(() -> false);
        assertEquals(1, screen.selectedDial);
        // Each tap steps one dial, so two taps go from 1 to 2 to 3.
        screen.getBinding().rightClickZone.performClick();
        screen.getBinding().rightClickZone.performClick();
        screen.getBinding().changeButton.performClick();
        Link.waitFor(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        // Element 5 of the SDIAL data holds the dial number.
        assertEquals(3, watch.legacy.get("SDIAL")[5]);
        Link.waitFor(() -> false);
        try (Cursor row = HGApplication.Companion.getDatabase().query("select themeNumber from watchTheme where themeMac=?", new Object[] {HGApplication.Companion.getToken()})) {
            row.moveToFirst();
            assertEquals(3, row.getInt(0));
        }
        WatchThemeActivity again = Robolectric.buildActivity(WatchThemeActivity.class, start).setup().get();
        Link.waitFor(() -> again.selectedDial == 3);
        assertEquals(3, again.selectedDial);
        assertEquals("已更换", again.getBinding().changeButton.getText().toString());
    }

    /** D7 by swiping: a swipe to the left steps to the next dial, and a tap after it changes nothing. */
    @Test
    public void tapAfterASwipeKeepsTheDial() {
        WatchThemeActivity screen = Robolectric.buildActivity(WatchThemeActivity.class).setup().get();
        View background = screen.getBinding().watchThemeBackground;
        // A 150-pixel move to the left, from x 400 to x 250, steps to dial 2.
        touch(background, MotionEvent.ACTION_DOWN, 400f);
        touch(background, MotionEvent.ACTION_MOVE, 250f);
        touch(background, MotionEvent.ACTION_UP, 250f);
        assertEquals(2, screen.selectedDial);
        // A down and an up at the same x make a tap, which must not change the dial.
        touch(background, MotionEvent.ACTION_DOWN, 300f);
        touch(background, MotionEvent.ACTION_UP, 300f);
        assertEquals(2, screen.selectedDial);
    }

    /**
     * Both the down time and the event time are 0, and y is fixed at 100. The event is recycled
     * after dispatch, so it must not be kept.
     */
    private static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 100f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
