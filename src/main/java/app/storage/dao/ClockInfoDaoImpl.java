/*
 * Maps DeviceConfig objects to clock_info rows through Room. getClockInfoId turns a MAC and
 * clock_number pair into the stored _id. updateClockInfo writes every column of a DeviceConfig
 * back to the row whose _id equals the object's id, so an update reaches a row only when that id
 * is set. getClockInfoId is the shown way to obtain that id. Both methods call
 * assertNotSuspendingTransaction first, which throws when they are called while a suspending Room
 * transaction is open.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.device.DeviceConfig;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for clock_info. It holds one insert binder and one update binder over DeviceConfig, and both
 * bind the same seven columns in the same order. A row is found by watch MAC and alarm slot.
 */
public final class ClockInfoDaoImpl implements ClockDao {

    /**
     * Database handle that every query, statement and transaction in this class runs through.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeviceConfig> __insertionAdapterOfDeviceConfig;
    public final EntityDeletionOrUpdateAdapter<DeviceConfig> __updateAdapterOfClockInfoEntity;

    public ClockInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceConfig = new EntityInsertionAdapter<DeviceConfig>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: when the new row clashes with a stored row on a unique or primary
                // key, SQLite deletes the stored row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `clock_info` (`_id`,`clock_mac`,`clock_number`,`clock_time`,`clock_state`,`clock_mode`,`clock_cycle`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceConfig value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is widened to long because bindLong takes a long; the value
                    // always lies in int range.
                    stmt.bindLong(1, (long)value.id.intValue());
                }
                if (value.mac == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mac);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.time);
                }
                if (value.state == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.state);
                }
                if (value.repeat == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.repeat);
                }
                if (value.repeatDays == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.repeatDays);
                }
            }
        };

        this.__updateAdapterOfClockInfoEntity = new EntityDeletionOrUpdateAdapter<DeviceConfig>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement, so
                // updateClockInfo's transaction ends without being marked successful. Setting _id
                // to the same value it is matched on leaves the key unchanged.
                return "UPDATE OR ABORT `clock_info` SET `_id` = ?,`clock_mac` = ?,`clock_number` = ?,`clock_time` = ?,`clock_state` = ?,`clock_mode` = ?,`clock_cycle` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceConfig value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.id.intValue());
                }

                if (value.mac == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mac);
                }

                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }

                if (value.time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.time);
                }

                if (value.state == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.state);
                }

                if (value.repeat == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.repeat);
                }

                if (value.repeatDays == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.repeatDays);
                }

                // the _id again, for the WHERE clause
                if (value.id == null) {
                    // With a null id the WHERE clause becomes `_id = NULL`, which SQL never treats
                    // as true, so the update changes no row and raises no error.
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, (long)value.id.intValue());
                }

            }
        };
    }

    /**
     * Returns the _id of the row for this watch and alarm slot, or null when there is none.
     */
    public Integer getClockInfoId(String mac, String number) {
        // acquire hands out a pooled query object sized for two arguments; the finally block below
        // must release it, or the pool entry is not reused.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select _id from clock_info where clock_mac = ? and clock_number = ?", 2);

        Integer _result;
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        if (number == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, number);
        }

        this.__db.assertNotSuspendingTransaction();
        // false asks Room not to copy the result into memory, so the cursor reads from the
        // database until it is closed below.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // With no ORDER BY, if several rows share the MAC and number, only the first row
            // SQLite returns counts. The isNull check makes a stored NULL _id come back as null. A
            // null mac or number binds NULL, matches no row and also gives null.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both run
            // even if reading the row throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public void updateClockInfo(DeviceConfig clockInfo) {
        this.__db.assertNotSuspendingTransaction();
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // update back.
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfClockInfoEntity.handle(clockInfo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
