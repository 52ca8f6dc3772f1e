/*
 * Drives the Mine tab's goal pickers. pick opens a row's picker dialog, turns the wheel to a value
 * and confirms. mineTab hosts a fresh MineFragment and waits until it shows a step goal. The step
 * test checks that the chosen goal reaches the watch and is shown again by a new tab. The weight
 * test checks the difference shown against a current weight of 70kg for two targets.
 */
package jobs.c;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.GoalPickerDialog;
import app.fragment.MineFragment;
import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import watch.standin.WatchStandIn;

/** C9 and C10: the step goal and the target weight picked on the Mine tab, stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class GoalTest {
    static void pick(View row, String value) {
        row.performClick();
        GoalPickerDialog dialog = (GoalPickerDialog) ShadowDialog.getLatestDialog();
        WheelPicker wheel = dialog.getBinding().wheelPicker;
        // The value must be one of the wheel's items, since its index in the wheel's data is what
        // gets selected.
        wheel.setSelectedItemPosition(wheel.getData().indexOf(value), false);
        dialog.getBinding().confirmButton.performClick();
    }

    static MineFragment mineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A non-empty step goal text is taken as the sign that the tab has finished loading before
        // a test touches it.
        Wrist.await(() -> tab.binding.getTargetStepText().length() > 0);
        return tab;
    }

    @Test
    public void stepGoalSentToWatchAndShownAgain() {
        WatchStandIn watch = Wrist.connect("958H");
        // Cleared so that the wait below is met only by a target sent after the pick.
        watch.sportTarget = null;
        MineFragment tab = mineTab();
        pick(tab.binding.getStepLayout(), "8000");
        Wrist.await(() -> watch.sportTarget != null);

        assertEquals("8000步", tab.binding.getTargetStepText().getText().toString());
        assertEquals(8000, watch.sportTarget.getStepsTarget());
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("8000步", mineTab().binding.getTargetStepText().getText().toString());
    }

    @Test
    public void targetWeightStoredAndDifferenceShown() {
        Wrist.connect("958H");
        Wrist.weight("70kg");
        MineFragment tab = mineTab();
        pick(tab.binding.getWeightNext(), "75");
        Wrist.await(() -> tab.binding.getWeightDifferent().getText().toString().equals("已达成目标"));
        assertEquals("75kg 已达成目标", tab.binding.getTargetWeightText().getText() + " " + tab.binding.getWeightDifferent().getText());

        MineFragment again = mineTab();
        assertEquals("75kg 70kg", again.binding.getTargetWeightText().getText() + " " + again.binding.getCurrentWeight().getText());
        pick(again.binding.getWeightNext(), "65");
        // A target of 65 against the current 70kg gives a difference of 70 - 65 = 5kg.
        Wrist.await(() -> again.binding.getWeightDifferent().getText().toString().equals("5kg"));
        assertEquals("5kg", again.binding.getWeightDifferent().getText().toString());
    }
}
