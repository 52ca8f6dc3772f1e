/*
 * Opens RoomSportActivity with an indoor run record from TrackTest.record in its historyTrack
 * extra and checks each figure it shows. The start time is the part of the record's date after the
 * tab. The end time wraps past midnight: 23:30:00 + 01:15:20 = 24:45:20, shown as 00:45:20.
 */
package jobs.c;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.binding.RoomSportBinding;
import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C7: an indoor run's figures, as the history list opens them. */
@RunWith(RobolectricTestRunner.class)
public class RoomSportTest {
    @Test
    public void indoorRunFigures() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomSportActivity.class)
                .putExtra("historyTrack", TrackTest.record("Run_InDoor", "2026.12.16\t23:30:00", "", "01:15:20", "0", 0));
        RoomSportBinding b = Robolectric.buildActivity(RoomSportActivity.class, intent).setup().get().getBinding();
        assertEquals("01:15:20", b.roomSportTime.getText().toString());
        assertEquals("120千卡", b.roomSportKcal.getText().toString());
        assertEquals("23:30:00", b.roomSportStartTime.getText().toString());
        // start + duration, past midnight
        assertEquals("00:45:20", b.roomSportEndTime.getText().toString());
        assertEquals("3000步", b.roomSportStep.getText().toString());
        assertEquals("150BPM", b.roomSportMaxHeart.getText().toString());
        assertEquals("130BPM", b.roomSportAvgHeart.getText().toString());
    }
}
