package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.DeviceInfoEntity;

import u0.a_2;
import u0.e_2;
import u0.g_2;
import w0.b_2;
import y0.f_2;

/**
 * DAO for device_info. It holds an upsert binder, an update of device_name by MAC, and two
 * single-column lookups by MAC.
 */
public final class DeviceInfoDaoImpl implements DeviceInfoDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfDeviceInfoEntity;
    public final g_2 __preparedStmtOfUpdateNameByMac;

    public DeviceInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDeviceInfoEntity = new a_2<DeviceInfoEntity>(__db, 1) {
            @Override
            public String c() {
                // There are seven placeholders, bound by position 1 to 7 below in this column
                // order. OR REPLACE swaps out any stored row that collides on a unique key.
                return "INSERT OR REPLACE INTO `device_info` (`_id`,`device_name`,`device_type`,`device_mac`,`device_date`,`device_military`,`device_civil`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, DeviceInfoEntity value) {
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.id.intValue());
                }

                if (value.deviceName == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.deviceName);
                }

                if (value.deviceType == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.deviceType);
                }

                if (value.deviceMac == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.deviceMac);
                }

                if (value.deviceDate == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.deviceDate);
                }

                if (value.deviceMilitary == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, value.deviceMilitary);
                }

                if (value.deviceCivil == null) {
                    stmt.a.bindNull(7);
                } else {
                    stmt.a.bindString(7, value.deviceCivil);
                }

            }
        };

        this.__preparedStmtOfUpdateNameByMac = new g_2(__db) {
            @Override
            public String c() {
                // Renames every row with the given MAC, not only the first. A NULL MAC matches no
                // row.
                return "update device_info set device_name = ? where device_mac = ?";
            }
        };
    }

    /**
     * Returns device_name from the first row whose device_mac equals mac. There is no ORDER BY, so
     * when several rows share the MAC, which one comes first is unspecified.
     */
    public String getNameByMac(String mac) {
        e_2 _statement = e_2.j("select device_name from device_info where device_mac = ?", 1);

        String _result;
        // A null mac is bound as NULL, and `= NULL` never matches, so the result is then null.
        if (mac == null) {
            _statement.k(1);
        } else {
            _statement.q(1, mac);
        }

        this.__db.b();
        Cursor _cursor = b_2.a(this.__db, _statement, false, null);

        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                // A missing row also yields null, so a caller cannot tell an unknown device from a
                // NULL name.
                _result = null;
            }
        } finally {
            // The cursor is closed on every path, including when reading the row throws.
            _cursor.close();
            _statement.r();
        }

        return _result;
    }

    /**
     * Same contract as getNameByMac, for the device_civil column.
     */
    public String getCivilByMac(String mac) {
        e_2 _statement = e_2.j("select device_civil from device_info where device_mac = ?", 1);

        String _result;
        if (mac == null) {
            _statement.k(1);
        } else {
            _statement.q(1, mac);
        }

        this.__db.b();
        Cursor _cursor = b_2.a(this.__db, _statement, false, null);

        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.r();
        }

        return _result;
    }
}
