/*
 * Stores sport records in gps_info and reads back a device's records as SportRecord objects.
 * getSportsByMac binds the MAC, opens a cursor and resolves all fourteen column positions by name
 * once. It then copies each row field by field into a new SportRecord and adds it to a list. The
 * cursor and pooled query are released in finally whether or not the copying succeeds. The insert
 * binder writes the same fourteen columns with the same column-to-field pairs that the reader maps
 * back.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.SportRecord;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GpsInfoDaoImpl implements GpsInfoDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SportRecord> __insertionAdapterOfSportRecord;
    /**
     * Shared compiled statement that deletes every gps_info row whose gpsMac equals its single
     * argument.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public GpsInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSportRecord = new EntityInsertionAdapter<SportRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: unlike the REPLACE used for the other tables in this package, a record
                // whose key clashes with a stored row makes the insert throw instead of
                // overwriting that row.
                return "INSERT OR ABORT INTO `gps_info` (`_id`,`gpsMac`,`gpsTrajectory`,`gpsDate`,`gpsDis`,`gpsDur`,`gpsMaxHr`,`gpsAvgHr`,`gpsKcal`,`gpsStep`,`gpsStepFreq`,`gpsPace`,`sportType`,`sportAvgSpeed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SportRecord value) {
                if (value.getMId() == null) {
                    stmt.bindNull(1);
                } else {
                    // Widened to long for bindLong; the value always fits because it comes from an
                    // int.
                    stmt.bindLong(1, (long)value.getMId().intValue());
                }

                if (value.getSportMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSportMac());
                }

                if (value.getSportTrack() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSportTrack());
                }

                if (value.getSportDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSportDate());
                }

                if (value.getSportDistance() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSportDistance());
                }

                if (value.getSportDuration() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSportDuration());
                }

                if (value.getSportMaxHeartRate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSportMaxHeartRate());
                }

                if (value.getSportAvgHeartRate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSportAvgHeartRate());
                }

                if (value.getSportKcal() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSportKcal());
                }

                if (value.getSportStepNum() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSportStepNum());
                }

                if (value.getSportStepFreq() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSportStepFreq());
                }

                if (value.getSportPace() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSportPace());
                }

                if (value.getSportType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSportType());
                }

                if (value.getSportAvgSpeed() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSportAvgSpeed());
                }

            }
        };

        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from gps_info where gpsMac = ?";
            }
        };
    }

    public List<SportRecord> getSportsByMac(String mac) {
        // `sportType != 'Run_InDoor'` also drops rows whose sportType is NULL, because comparing
        // NULL yields NULL, not true. A null mac matches no row, and the list comes back empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from gps_info where gpsMac = ? and sportType != 'Run_InDoor'", 1);

        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<SportRecord> _result;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
            // schema mismatch fails here before any row is read. Positions are looked up once
            // rather than per row.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsMac");
            int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTrajectory");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsDate");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsDis");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsDur");
            int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsMaxHr");
            int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAvgHr");
            int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsKcal");
            int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStep");
            int _cursorIndexOfStepFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStepFreq");
            int _cursorIndexOfPace = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsPace");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "sportType");
            int _cursorIndexOfSportAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "sportAvgSpeed");
            // Pre-sized to the row count. With no matching rows the method returns an empty list,
            // never null.
            _result = new ArrayList<>(_cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits each row once. With no
            // ORDER BY, list order follows the order in which SQLite returns the rows.
            while(_cursor.moveToNext()) {
                SportRecord _item = new SportRecord();
                Integer _tmpId;
                // Only the Integer id goes through isNull, so a stored NULL stays null. The other
                // columns are strings passed to the setters as read.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                _item.setMId(_tmpId);
                _item.setSportMac(_cursor.getString(_cursorIndexOfMac));
                _item.setSportTrack(_cursor.getString(_cursorIndexOfTrack));
                _item.setSportDate(_cursor.getString(_cursorIndexOfDate));
                _item.setSportDistance(_cursor.getString(_cursorIndexOfDistance));
                _item.setSportDuration(_cursor.getString(_cursorIndexOfDuration));
                _item.setSportMaxHeartRate(_cursor.getString(_cursorIndexOfMaxHeartRate));
                _item.setSportAvgHeartRate(_cursor.getString(_cursorIndexOfAvgHeartRate));
                _item.setSportKcal(_cursor.getString(_cursorIndexOfKcal));
                _item.setSportStepNum(_cursor.getString(_cursorIndexOfStepNum));
                _item.setSportStepFreq(_cursor.getString(_cursorIndexOfStepFreq));
                _item.setSportPace(_cursor.getString(_cursorIndexOfPace));
                _item.setSportType(_cursor.getString(_cursorIndexOfType));
                _item.setSportAvgSpeed(_cursor.getString(_cursorIndexOfSportAvgSpeed));
                _result.add(_item);
            }
        } finally {
            // The cursor is closed before the pooled query is released, and both run even if a
            // column lookup or setter throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
