/*
 * Seeds one row per table for two MAC values, with the first MAC as the token, and confirms the
 * clear dialog from the Set tab. It then checks that the first MAC's rows are gone while the
 * second's remain. count turns each MAC_COLUMNS entry into a count query against the same database
 * the rows were written to.
 */
package jobs.d;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.administrator.hgck_watch.HGApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ClearDataDialog;
import app.fragment.SetFragment;

/** D8: the dialog's confirm removes the current watch's tracks, locations, steps and heart rate. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDataTest {
    /**
     * Each entry is a table and its MAC column, separated by one space for count to split.
     */
    private static final String[] MAC_COLUMNS = {"gps_info gpsMac", "history_location hisMac", "step_info step_mac", "hr_info hrMac"};

    @Test
    public void confirmDeletesTheWatchsRowsOnly() {
        HGApplication.Companion.setToken("AA:BB:CC:DD:EE:01");
        HGApplication.Companion.setSilentMode(false);
        SupportSQLiteDatabase db = HGApplication.Companion.getDatabase().getOpenHelper().getWritableDatabase();
        // There is one row per MAC per table, so the expected counts afterwards are 0 for the
        // first MAC and 1 for the second.
        for (String mac : new String[] {"AA:BB:CC:DD:EE:01", "AA:BB:CC:DD:EE:02"}) {
            db.execSQL("insert into gps_info (gpsMac, sportType, sportAvgSpeed) values (?, 'Run', '8.0')", new Object[] {mac});
            db.execSQL("insert into history_location (hisMac, hisLat, hisLon) values (?, '30.5', '114.3')", new Object[] {mac});
            db.execSQL("insert into step_info (step_mac, step_date, step_num) values (?, '261216', '1,2')", new Object[] {mac});
            db.execSQL("insert into hr_info (hrMac, hrDate, hrDetail) values (?, '261216', '70,72')", new Object[] {mac});
        }
        SetFragment tab = HeartWarningTest.setTab();
        tab.binding.setDelete.performClick();
        ((ClearDataDialog) ShadowDialog.getLatestDialog()).getBinding().confirmButton.performClick();
        // The delete may finish after the click returns, so the test waits until all four counts
        // reach 0.
        Link.waitFor(() -> java.util.Arrays.stream(MAC_COLUMNS).allMatch(table -> count(table, "AA:BB:CC:DD:EE:01") == 0));

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        for (String table : MAC_COLUMNS) {
            assertEquals(table, 0, count(table, "AA:BB:CC:DD:EE:01"));
            assertEquals(table, 1, count(table, "AA:BB:CC:DD:EE:02"));
        }
    }

    /**
     * For "step_info step_mac" this runs select count(*) from step_info where step_mac=?. count(*)
     * always yields one row, so moveToFirst succeeds, and the try block closes the cursor.
     */
    private static int count(String tableAndColumn, String mac) {
        String[] parts = tableAndColumn.split(" ");
        try (Cursor c = HGApplication.Companion.getDatabase().query("select count(*) from " + parts[0] + " where " + parts[1] + "=?", new Object[] {mac})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
