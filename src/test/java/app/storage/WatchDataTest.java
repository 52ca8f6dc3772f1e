/*
 * Exercises the Room database MyDataBase through its own DAOs in three ways. Rows are separated by
 * watch MAC. A step day is saved by update-then-insert, so the same MAC and day never produce a
 * second row. A hand-built version-1 file is opened through MIGRATION_1_2 with its rows kept. Each
 * test builds and closes its own database.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.device.DeviceInfoEntity;
import app.device.LocationRecord;
import app.device.ProfileInfo;
import app.device.SportRecord;
import app.storage.dao.StepInfoDaoImpl;

import com.example.administrator.hgck_watch.database.MyDataBase;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the watch data rests on, through the app's own database and DAO classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchDataTest {
    private static final String MAC_A = "C0:00:00:00:00:0A";
    private static final String MAC_B = "C0:00:00:00:00:0B";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An in-memory database starts empty for every call. Main-thread queries are allowed because
     * the tests call DAOs directly on the test thread.
     */
    private MyDataBase memoryDb() {
        return Room.inMemoryDatabaseBuilder(context, MyDataBase.class).allowMainThreadQueries().build();
    }

    @Test
    public void rowsAreKeptPerWatchMac() {
        MyDataBase db = memoryDb();
        DeviceInfoEntity watch = new DeviceInfoEntity();
        watch.deviceMac = MAC_A;
        watch.deviceName = "ABC";
        db.getDeviceInfoDao().insert(watch);
        db.getDeviceInfoDao().updateName("新名字", MAC_A);
        LocationRecord here = new LocationRecord();
        here.setLocationMac(MAC_A);
        db.getHistoryLocationDao().insertHistoryLoc(here);

        assertTrue(db.getDeviceInfoDao().isDeviceMacExist(MAC_A));
        // MAC_B was never inserted, so this checks that the existence query does not match any row
        // regardless of MAC.
        assertFalse(db.getDeviceInfoDao().isDeviceMacExist(MAC_B));
        assertEquals("新名字", db.getDeviceInfoDao().getNameByMac(MAC_A));
        // The single location row was stored under MAC_A, so the lookup yields 1 for MAC_A and 0
        // for MAC_B.
        assertEquals(1, db.getHistoryLocationDao().getLocationsByMac(MAC_A).size());
        assertEquals(0, db.getHistoryLocationDao().getLocationsByMac(MAC_B).size());
        db.close();
    }

    @Test
    public void aDayIsUpdatedOrElseInserted() {
        MyDataBase db = memoryDb();
        // Trace: the first save finds no row for MAC_A and inserts it, the second does the same
        // for MAC_B, and the third updates MAC_A's row to "1,2,3". That leaves 2 rows, ordered A
        // then B.
        saveStepDay(db, MAC_A, "261216", "1,2");
        saveStepDay(db, MAC_B, "261216", "7");
        saveStepDay(db, MAC_A, "261216", "1,2,3");

        // Raw SQL reads the table directly, so the row count is not filtered by any DAO query.
        Cursor cursor = db.query("select step_mac, step_num from step_info order by step_mac", null);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("1,2,3", cursor.getString(1));
        cursor.moveToNext();
        assertEquals("7", cursor.getString(1));
        cursor.close();
        db.close();
    }

    @Test
    public void migrationFromVersion1KeepsRows() {
        // A real file is needed because a migration only runs on a database opened from disk that
        // carries an older version number.
        File file = context.getDatabasePath("watch_hgck.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        // These statements lay out the version-1 schema by hand, table by table, so Room meets the
        // old layout and not one it built itself.
        v1.execSQL("CREATE TABLE `device_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_name` TEXT, `device_type` TEXT, `device_mac` TEXT, `device_date` TEXT, `device_military` TEXT, `device_civil` TEXT)");
        v1.execSQL("CREATE TABLE `gps_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `gpsMac` TEXT, `gpsTrajectory` TEXT, `gpsDate` TEXT, `gpsDis` TEXT, `gpsDur` TEXT, `gpsMaxHr` TEXT, `gpsAvgHr` TEXT, `gpsKcal` TEXT, `gpsStep` TEXT, `gpsStepFreq` TEXT, `gpsPace` TEXT)");
        for (String table : new String[] {"user_info (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_mac` TEXT, `user_age` TEXT, `user_gender` TEXT, `user_weight` TEXT, `user_height` TEXT, `user_stride` TEXT, `user_max_heart` TEXT, `user_rest_heart` TEXT)",
                "clock_info (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `clock_mac` TEXT, `clock_number` TEXT, `clock_time` TEXT, `clock_state` TEXT, `clock_mode` TEXT, `clock_cycle` TEXT)",
                "history_location (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `hisMac` TEXT, `hisLat` TEXT, `hisLon` TEXT, `hisHeight` TEXT, `hisDate` TEXT, `hissource` TEXT)",
                "step_info (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `step_mac` TEXT, `step_date` TEXT, `step_kcals` TEXT, `step_num` TEXT)",
                "hr_info (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `hrMac` TEXT, `hrDate` TEXT, `hrInterval` TEXT, `hrDetail` TEXT)"}) {
            v1.execSQL("CREATE TABLE " + table);
        }
        v1.execSQL("insert into device_info (device_name, device_mac) values (?, ?)", new Object[] {"ABC", MAC_A});
        v1.execSQL("insert into gps_info (gpsMac, gpsDis) values (?, ?)", new Object[] {MAC_A, "5.2"});
        // Stamping version 1 makes Room see an older database on open and run MIGRATION_1_2;
        // without a path from version 1, the build would have no migration to apply.
        v1.setVersion(1);
        v1.close();

        MyDataBase db = Room.databaseBuilder(context, MyDataBase.class, "watch_hgck.db")
                .addMigrations(MyDataBase.MIGRATION_1_2).allowMainThreadQueries().build();
        // Room opens the file lazily, so this first DAO call is what triggers the migration.
        List<SportRecord> sports = db.getGpsInfoDao().getSportsByMac(MAC_A);

        assertEquals("ABC", db.getDeviceInfoDao().getNameByMac(MAC_A));
        assertEquals(1, sports.size());
        assertEquals("5.2", sports.get(0).getSportDistance());
        // The version-1 gps_info table has no sport-type column, yet the migrated row is expected
        // to report "Run".
        assertEquals("Run", sports.get(0).getSportType());
        assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
        db.close();
    }

    /** The step-day save of the sync: update the day of this watch, insert it when no row was updated. */
    private static void saveStepDay(MyDataBase db, String mac, String day, String steps) {
        // The cast reaches the generated DAO's prepared update statement and insertion adapter,
        // which is the path the sync's step-day save uses.
        StepInfoDaoImpl dao = (StepInfoDaoImpl) db.getStepInfoDao();
        SupportSQLiteStatement statement = dao.__preparedStmtOfUpdateStepInfo.acquire();
        // Binding order: 1 is kcals "0", 2 is the steps text, 3 is the MAC and 4 is the day. The
        // update matches on the last two.
        statement.bindString(1, "0");
        statement.bindString(2, steps);
        statement.bindString(3, mac);
        statement.bindString(4, day);
        int updated;
        try {
            updated = statement.executeUpdateDelete();
        } finally {
            dao.__preparedStmtOfUpdateStepInfo.release(statement);
        }
        // Inserting only when no row was updated is what keeps one row per MAC and day.
        if (updated == 0) {
            // The ProfileInfo fields carry the MAC, day, "0" and steps. The step_num check in
            // aDayIsUpdatedOrElseInserted reads "7" back from what phone carries here.
            ProfileInfo row = new ProfileInfo();
            row.name = mac;
            row.avatar = day;
            row.email = "0";
            row.phone = steps;
            dao.__insertionAdapterOfStepInfoEntity.insert(row);
        }
    }
}
