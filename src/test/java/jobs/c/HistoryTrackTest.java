/*
 * Stores four sport records for the watch at TrackTest.MAC, three outdoor and one indoor. It then
 * opens the history screen from the track screen's button and from the data page's indoor tile.
 * The list groups records into day rows, and each day row holds its own list of sports. The
 * outdoor history leaves the indoor run out. Tapping a sport opens TrackActivity for an outdoor
 * record and RoomSportActivity for the indoor one.
 */
package jobs.c;

import static jobs.c.TrackTest.await;
import static jobs.c.TrackTest.record;
import static jobs.c.TrackTest.save;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.fragment.DataFragment;
import app.device.SportRecord;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.activitykt.HistoryTrackActivity;
import com.example.administrator.hgck_watch.activitykt.RoomSportActivity;
import com.example.administrator.hgck_watch.activitykt.TrackActivity;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.viewkt.SportDateRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** C6: the sport history, grouped by day, outdoor from the track screen or indoor from the data page. */
// a tall screen, so every day of the list is laid out
@Config(qualifiers = "h1500dp")
@RunWith(RobolectricTestRunner.class)
public class HistoryTrackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void stored() throws InterruptedException {
        // The records are saved for this address, the one the history screens are expected to
        // list.
        HGApplication.Companion.setToken(TrackTest.MAC);
        HGApplication.Companion.setBluetoothService(null);
        // Two outdoor records fall on the 15th and one on the 14th; the indoor run on the 16th has
        // no distance.
        save(record("Run", "2026.12.14\t07:00:00", "3.5", "00:30:00", "7.0", 2),
                record("Climb", "2026.12.15\t06:00:00", "2.0", "00:40:00", "3.0", 2),
                record("Ride", "2026.12.15\t18:10:05", "12.34", "01:05:20", "0", 2),
                record("Run_InDoor", "2026.12.16\t08:00:00", "", "00:20:00", "0", 0));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Opens the history from the track screen's button; the rows come newest day first. */
    private SportDateRecycleView open(Intent intent) throws InterruptedException {
        HistoryTrackActivity history = Robolectric.buildActivity(HistoryTrackActivity.class, intent).setup().get();
        SportDateRecycleView days = history.getBinding().recycleView;
        // Done once every row the adapter holds has a laid-out child view, so getChildAt can reach
        // each day.
        await(() -> days.getAdapter() != null && days.getChildCount() == days.getAdapter().getItemCount());
        return days;
    }

    @Test
    public void outdoorDaysOpenTheirTrack() throws Exception {
        TrackActivity track = Robolectric.buildActivity(TrackActivity.class).setup().get();
        track.getBinding().l.performClick();
        SportDateRecycleView days = open(shadowOf(app).getNextStartedActivity());
        // Two days, not three: the indoor run's day is left out of the outdoor history.
        assertEquals(2, days.getChildCount());
        assertEquals("2026年12月15日", text(days, 0, R.id.sportDate));
        // Ride 12.34 + Climb 2.0 = 14.34 km for the 15th.
        assertEquals("累计14.34公里", text(days, 0, R.id.sportDistanceSum));
        assertEquals("2026年12月14日", text(days, 1, R.id.sportDate));
        RecyclerView sports = days.getChildAt(0).findViewById(R.id.sportRecycleView);
        assertEquals(2, sports.getChildCount());
        // Within a day, the 18:10 ride comes before the 06:00 climb, so the later sport is listed
        // first.
        assertEquals("骑行", text(sports, 0, R.id.sportType));
        assertEquals("12.34公里", text(sports, 0, R.id.sportValue));
        assertEquals("登山", text(sports, 1, R.id.sportType));

        sports.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TrackActivity.class.getName(), opened.getComponent().getClassName());
        // The history's intent is fed to a new TrackActivity, which must show the history title
        // and the ride's 12.34 km.
        TrackActivity detail = Robolectric.buildActivity(TrackActivity.class, opened).setup().get();
        assertEquals("历史运动记录", detail.getBinding().h.getText().toString());
        assertEquals("12.34公里", detail.getBinding().b.getText().toString());
    }

    @Test
    public void indoorRunsOpenTheirFigures() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DataFragment page = new DataFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The indoor tile on a bare DataFragment opens the history in its indoor form.
        page.binding.roomLayout.performClick();
        SportDateRecycleView days = open(shadowOf(app).getNextStartedActivity());
        assertEquals(1, days.getChildCount());
        RecyclerView sports = days.getChildAt(0).findViewById(R.id.sportRecycleView);
        assertEquals("室内运动", text(sports, 0, R.id.sportType));
        assertEquals("120千卡", text(sports, 0, R.id.sportValue));
        sports.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomSportActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped row's SportRecord travels in the historyTrack extra and is identified here by
        // its start time.
        assertEquals("2026.12.16\t08:00:00", ((SportRecord) opened.getSerializableExtra("historyTrack")).getSportDate());
    }
}
