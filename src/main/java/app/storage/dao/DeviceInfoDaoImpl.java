/*
 * Reads and writes device_info rows keyed by device_mac through Room. Each lookup binds the MAC,
 * runs a one-column query, reads only the first row and returns its pooled query object in a
 * finally block. Each write opens its own transaction, marks it successful only after the
 * statement runs, and ends it in finally, so a failure rolls back. A null MAC is bound as SQL
 * NULL, and `device_mac = NULL` matches no row, so lookups then return null or false and the name
 * update changes nothing.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.DeviceInfoEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO for device_info. It holds an upsert binder, an update of device_name by MAC, two
 * single-column lookups by MAC and a check whether a MAC is stored.
 */
public final class DeviceInfoDaoImpl implements DeviceInfoDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeviceInfoEntity> __insertionAdapterOfDeviceInfoEntity;
    /**
     * One compiled UPDATE that calls share. acquire hands out the statement and release gives it
     * back for reuse, which updateName does in its finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateNameByMac;

    public DeviceInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceInfoEntity = new EntityInsertionAdapter<DeviceInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row that clashes on a unique or primary key is deleted and this
                // one takes its place, so insert also acts as an overwrite.
                return "INSERT OR REPLACE INTO `device_info` (`_id`,`device_name`,`device_type`,`device_mac`,`device_date`,`device_military`,`device_civil`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.id.intValue());
                }

                if (value.deviceName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.deviceName);
                }

                if (value.deviceType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.deviceType);
                }

                if (value.deviceMac == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.deviceMac);
                }

                if (value.deviceDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.deviceDate);
                }

                if (value.deviceMilitary == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.deviceMilitary);
                }

                if (value.deviceCivil == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.deviceCivil);
                }

            }
        };

        this.__preparedStmtOfUpdateNameByMac = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update device_info set device_name = ? where device_mac = ?";
            }
        };
    }

    public String getNameByMac(String mac) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select device_name from device_info where device_mac = ?", 1);

        String _result;
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // With no ORDER BY, when several rows share the MAC, which name comes back depends on
            // SQLite's row order. An empty cursor gives null.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public String getCivilByMac(String mac) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select device_civil from device_info where device_mac = ?", 1);

        String _result;
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // Same first-row rule as getNameByMac: when no row matches, the result is null.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * True when a row with this device_mac is stored.
     */
    public boolean isDeviceMacExist(String mac) {
        // count(*) always yields exactly one row, so moveToFirst succeeds and the count is 0 when
        // nothing matches. Two rows with the same MAC give 2, which still reads as true.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from device_info where device_mac = ?", 1);

        boolean _result;
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0) != 0;
            } else {
                _result = false;
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public void insert(DeviceInfoEntity device) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            this.__insertionAdapterOfDeviceInfoEntity.insert(device);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateName(String name, String mac) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens, and they stay on the shared statement
        // until it is released below.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateNameByMac.acquire();
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }

        if (mac == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, mac);
        }

        this.__db.beginTransaction();
        try {
            // Updates every row that has this MAC, not just one; the count of changed rows that is
            // returned is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction inside finally, so the shared statement is returned
            // even when the update throws.
            this.__preparedStmtOfUpdateNameByMac.release(_stmt);
        }
    }
}
