package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.DeviceConfig;

import u0.a_2;
import y0.f_2;

/**
 * DAO for clock_info. It holds one insert binder and one update binder over DeviceConfig, and both
 * bind the same seven columns in the same order.
 */
public final class ClockInfoDaoImpl implements ClockDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfDeviceConfig;
    public final a_2<DeviceConfig> __updateAdapterOfClockInfoEntity;

    public ClockInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholders are filled by position, so bind indices 1 to 7 below must follow the column
        // list in the INSERT text. Reordering either side stores values in the wrong columns
        // without any error.
        this.__insertionAdapterOfDeviceConfig = new a_2<DeviceConfig>(__db, 1) {
            @Override
            public String c() {
                // OR REPLACE: when a row collides with an existing one on a unique key, the old
                // row is deleted and this one is inserted, so a save never fails on a duplicate.
                return "INSERT OR REPLACE INTO `clock_info` (`_id`,`clock_mac`,`clock_number`,`clock_time`,`clock_state`,`clock_mode`,`clock_cycle`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, DeviceConfig value) {
                // A null id is written as NULL. A set id is widened from int to long, which cannot
                // overflow.
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.id.intValue());
                }
                if (value.mac == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.mac);
                }
                if (value.name == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.name);
                }
                if (value.time == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.time);
                }
                if (value.state == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.state);
                }
                if (value.repeat == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, value.repeat);
                }
                if (value.repeatDays == null) {
                    stmt.a.bindNull(7);
                } else {
                    stmt.a.bindString(7, value.repeatDays);
                }
            }
        };

        this.__updateAdapterOfClockInfoEntity = new a_2<DeviceConfig>(__db, 0) {
            @Override
            public String c() {
                // OR ABORT: a constraint failure aborts this statement and undoes its changes. SET
                // `_id` and the WHERE clause both take value.id, so the key itself never changes.
                return "UPDATE OR ABORT `clock_info` SET `_id` = ?,`clock_mac` = ?,`clock_number` = ?,`clock_time` = ?,`clock_state` = ?,`clock_mode` = ?,`clock_cycle` = ? WHERE `_id` = ?";
            }

            @Override
            public void e(f_2 stmt, DeviceConfig value) {
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.id.intValue());
                }

                if (value.mac == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.mac);
                }

                if (value.name == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.name);
                }

                if (value.time == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.time);
                }

                if (value.state == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.state);
                }

                if (value.repeat == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, value.repeat);
                }

                if (value.repeatDays == null) {
                    stmt.a.bindNull(7);
                } else {
                    stmt.a.bindString(7, value.repeatDays);
                }

                // the _id again, for the WHERE clause
                if (value.id == null) {
                    // With a null id the WHERE clause compares `_id` = NULL, which is never true
                    // in SQL, so the update then touches no rows.
                    stmt.a.bindNull(8);
                } else {
                    stmt.a.bindLong(8, (long)value.id.intValue());
                }

            }
        };
    }
}
