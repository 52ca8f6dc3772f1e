/*
 * Flips the H839's key-tone switch, then hosts a new Set tab to see that it stayed flipped. A
 * second flip must bring it back to the first reading.
 */
package jobs.d;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fragment.SetFragment;

/** D5: the key-tone switch of an H839 keeps its state on the next visit, both ways. */
@RunWith(RobolectricTestRunner.class)
public class KeySoundTest {
    @Test
    public void switchKeepsItsState() {
        Link.connect("H839");
        SetFragment tab = HeartWarningTest.setTab();
        boolean before = tab.binding.keySoundSwitch.isChecked();
        tab.binding.keySoundSwitch.performClick();
        // The wait runs the full hundred rounds so the change is saved before the next tab reads
        // it.
        Link.waitFor(() -> false);
        SetFragment again = HeartWarningTest.setTab();
        assertTrue(again.binding.keySoundSwitch.isChecked() != before);
        again.binding.keySoundSwitch.performClick();
        Link.waitFor(() -> false);
        assertFalse(HeartWarningTest.setTab().binding.keySoundSwitch.isChecked() != before);
    }
}
