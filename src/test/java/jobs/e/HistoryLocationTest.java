/*
 * Checks the history list end to end. Rows are seeded through FootprintTest.insert, and the list
 * screen is expected to show only the current watch's rows, newest on top. Tapping a row must
 * start LocationActivity carrying the chosen record, which then renders it under the history title
 * as degree-minute text.
 */
package jobs.e;

import static jobs.e.FootprintTest.insert;
import static jobs.e.LocationTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.LocationRecord;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.activitykt.HistoryLocationActivity;
import com.example.administrator.hgck_watch.activitykt.LocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryLocationTest {
    /** F2: the current watch's check-ins, newest first; a row opens on the map as 历史位置. */
    @Test
    public void listsCheckInsNewestFirstAndOpensOne() throws Exception {
        // The token is set before the inserts and before the screen is built. The middle row
        // belongs to another MAC and must be left out, which is why the wait below expects 2 of
        // the 3 rows.
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:05");
        insert("AA:BB:CC:DD:EE:05", "2026-12-01 10:00:00", "30.5", "114.25");
        insert("AA:BB:CC:DD:EE:09", "2026-12-02 10:00:00", "31.0", "121.0");
        insert("AA:BB:CC:DD:EE:05", "2026-12-03 10:00:00", "39.915", "116.404");

        HistoryLocationActivity activity = Robolectric.buildActivity(HistoryLocationActivity.class).setup().get();
        RecyclerView list = activity.getBinding().locationList;
        // The adapter fills off the main thread, so this waits for both the item count and
        // laid-out children before row 0 is read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("2026-12-03 10:00:00", ((TextView) list.getChildAt(0).findViewById(R.id.location_item_date)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("39.915", ((LocationRecord) open.getSerializableExtra("location")).getLocationLat());
        LocationActivity shown = Robolectric.buildActivity(LocationActivity.class, open).setup().get();
        assertEquals("历史位置", shown.getBinding().locationTitle.getText().toString());
        // 39.915° has 0.915 × 60 = 54.9 minutes, so the text is expected to begin with 39°54′.
        assertTrue(shown.getBinding().historyLocationLatLon.getText().toString().startsWith("北纬39°54′"));
    }
}
