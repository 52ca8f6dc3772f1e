/*
 * Opens HelpActivity and taps the first question twice, checking that its answer's visibility
 * flips and then returns. The starting state is read, not assumed.
 */
package jobs.d;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.administrator.hgck_watch.activitykt.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D11: Help opens with its questions; a tap on a question unfolds its answer, a second folds it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void answerFoldsAndUnfolds() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        int before = activity.getBinding().answerOne.getVisibility();
        activity.getBinding().questionOne.performClick();
        // A starting GONE or INVISIBLE is expected to become VISIBLE, and VISIBLE is expected to
        // become GONE.
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, activity.getBinding().answerOne.getVisibility());
        activity.getBinding().questionOne.performClick();
        assertEquals(before, activity.getBinding().answerOne.getVisibility());
    }
}
