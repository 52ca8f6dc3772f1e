package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.SportRecord;

import java.util.ArrayList;
import java.util.List;

import a.c_2;
import u0.a_2;
import u0.e_2;
import u0.g_2;
import w0.b_2;
import y0.f_2;

/**
 * DAO for gps_info. It inserts sport records, deletes by MAC, and lists the records for a MAC
 * while leaving out indoor runs.
 */
public final class GpsInfoDaoImpl implements GpsInfoDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfSportRecord;
    public final g_2 __preparedStmtOfDelete;

    public GpsInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSportRecord = new a_2<SportRecord>(__db, 1) {
            @Override
            public String c() {
                // OR ABORT, unlike the other tables here: an insert whose _id is already stored
                // fails instead of replacing the stored row. There are fourteen placeholders, one
                // for each column in this list.
                return "INSERT OR ABORT INTO `gps_info` (`_id`,`gpsMac`,`gpsTrajectory`,`gpsDate`,`gpsDis`,`gpsDur`,`gpsMaxHr`,`gpsAvgHr`,`gpsKcal`,`gpsStep`,`gpsStepFreq`,`gpsPace`,`sportType`,`sportAvgSpeed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, SportRecord value) {
                // Bind indices 1 to 14 below must match the column order in the INSERT text. A
                // shift by one stores every later metric under the wrong column without any error.
                if (value.getMId() == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.getMId().intValue());
                }

                if (value.getSportMac() == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.getSportMac());
                }

                if (value.getSportTrack() == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.getSportTrack());
                }

                if (value.getSportDate() == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.getSportDate());
                }

                // Distance, duration, heart rates, calories, steps, step frequency, pace and speed
                // are all bound as strings, exactly as the record holds them.
                if (value.getSportDistance() == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.getSportDistance());
                }

                if (value.getSportDuration() == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, value.getSportDuration());
                }

                if (value.getSportMaxHeartRate() == null) {
                    stmt.a.bindNull(7);
                } else {
                    stmt.a.bindString(7, value.getSportMaxHeartRate());
                }

                if (value.getSportAvgHeartRate() == null) {
                    stmt.a.bindNull(8);
                } else {
                    stmt.a.bindString(8, value.getSportAvgHeartRate());
                }

                if (value.getSportKcal() == null) {
                    stmt.a.bindNull(9);
                } else {
                    stmt.a.bindString(9, value.getSportKcal());
                }

                if (value.getSportStepNum() == null) {
                    stmt.a.bindNull(10);
                } else {
                    stmt.a.bindString(10, value.getSportStepNum());
                }

                if (value.getSportStepFreq() == null) {
                    stmt.a.bindNull(11);
                } else {
                    stmt.a.bindString(11, value.getSportStepFreq());
                }

                if (value.getSportPace() == null) {
                    stmt.a.bindNull(12);
                } else {
                    stmt.a.bindString(12, value.getSportPace());
                }

                if (value.getSportType() == null) {
                    stmt.a.bindNull(13);
                } else {
                    stmt.a.bindString(13, value.getSportType());
                }

                if (value.getSportAvgSpeed() == null) {
                    stmt.a.bindNull(14);
                } else {
                    stmt.a.bindString(14, value.getSportAvgSpeed());
                }

            }
        };

        // Removes every sport record for the MAC, indoor runs included.
        this.__preparedStmtOfDelete = new g_2(__db) {
            @Override
            public String c() {
                return "delete from gps_info where gpsMac = ?";
            }
        };
    }

    /**
     * Returns the rows for mac whose sportType is not 'Run_InDoor'. A row with a NULL sportType is
     * left out as well, because NULL != 'Run_InDoor' is not true. There is no ORDER BY, so row
     * order is unspecified.
     */
    public List<SportRecord> getSportsByMac(String mac) {
        e_2 _statement = e_2.j("select * from gps_info where gpsMac = ? and sportType != 'Run_InDoor'", 1);

        // A null mac is bound as NULL and matches no row, which gives an empty list.
        if (mac == null) {
            _statement.k(1);
        } else {
            _statement.q(1, mac);
        }

        this.__db.b();
        Cursor _cursor = b_2.a(this.__db, _statement, false, null);

        ArrayList<SportRecord> _result;
        try {
            int _cursorIndexOfId = c_2.g(_cursor, "_id");
            int _cursorIndexOfMac = c_2.g(_cursor, "gpsMac");
            int _cursorIndexOfTrack = c_2.g(_cursor, "gpsTrajectory");
            int _cursorIndexOfDate = c_2.g(_cursor, "gpsDate");
            int _cursorIndexOfDistance = c_2.g(_cursor, "gpsDis");
            int _cursorIndexOfDuration = c_2.g(_cursor, "gpsDur");
            int _cursorIndexOfMaxHeartRate = c_2.g(_cursor, "gpsMaxHr");
            int _cursorIndexOfAvgHeartRate = c_2.g(_cursor, "gpsAvgHr");
            int _cursorIndexOfKcal = c_2.g(_cursor, "gpsKcal");
            int _cursorIndexOfStepNum = c_2.g(_cursor, "gpsStep");
            int _cursorIndexOfStepFreq = c_2.g(_cursor, "gpsStepFreq");
            int _cursorIndexOfPace = c_2.g(_cursor, "gpsPace");
            int _cursorIndexOfType = c_2.g(_cursor, "sportType");
            int _cursorIndexOfSportAvgSpeed = c_2.g(_cursor, "sportAvgSpeed");
            // The list is presized to the row count. An empty result still returns an empty list,
            // not null.
            _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                SportRecord _item = new SportRecord();
                Integer _tmpId;
                // getInt cannot report NULL, so a NULL _id is kept as null instead of becoming a
                // number.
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
            // The cursor is closed on every path, including when reading a row throws.
            _cursor.close();
            _statement.r();
        }

        return _result;
    }
}
