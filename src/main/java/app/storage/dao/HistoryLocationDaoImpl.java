package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.LocationRecord;

import java.util.ArrayList;
import java.util.List;

import a.c_2;
import u0.a_2;
import u0.e_2;
import u0.g_2;
import w0.b_2;
import y0.f_2;

/**
 * DAO for history_location. It upserts location records, deletes by MAC, and lists the records for
 * a MAC.
 */
public final class HistoryLocationDaoImpl implements HistoryLocationDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfLocationRecord;
    public final g_2 __preparedStmtOfDelete;

    public HistoryLocationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationRecord = new a_2<LocationRecord>(__db, 1) {
            @Override
            public String c() {
                // There are seven placeholders in this column order. Latitude, longitude and
                // altitude are bound as text, just as the getters return them.
                return "INSERT OR REPLACE INTO `history_location` (`_id`,`hisMac`,`hisLat`,`hisLon`,`hisHeight`,`hisDate`,`hissource`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, LocationRecord value) {
                if (value.getMId() == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.getMId().intValue());
                }

                if (value.getLocationMac() == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.getLocationMac());
                }

                if (value.getLocationLat() == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.getLocationLat());
                }

                if (value.getLocationLon() == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.getLocationLon());
                }

                if (value.getLocationAlt() == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.getLocationAlt());
                }

                if (value.getLocationDate() == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, value.getLocationDate());
                }

                if (value.getSource() == null) {
                    stmt.a.bindNull(7);
                } else {
                    stmt.a.bindString(7, value.getSource());
                }

            }
        };

        // Deletes every stored location for the MAC.
        this.__preparedStmtOfDelete = new g_2(__db) {
            @Override
            public String c() {
                return "delete from history_location where hisMac = ?";
            }
        };
    }

    /**
     * Returns all rows for mac, highest _id first. When nothing matches the result is an empty
     * list, never null.
     */
    public List<LocationRecord> getLocationsByMac(String mac) {
        e_2 _statement = e_2.j("select * from history_location where hisMac = ? order by _id desc", 1);

        // A NULL key never equals anything, so a null mac yields an empty list.
        if (mac == null) {
            _statement.k(1);
        } else {
            _statement.q(1, mac);
        }

        this.__db.b();
        Cursor _cursor = b_2.a(this.__db, _statement, false, null);

        ArrayList<LocationRecord> _result;
        try {
            int _cursorIndexOfId = c_2.g(_cursor, "_id");
            int _cursorIndexOfLocationMac = c_2.g(_cursor, "hisMac");
            int _cursorIndexOfLocationLat = c_2.g(_cursor, "hisLat");
            int _cursorIndexOfLocationLon = c_2.g(_cursor, "hisLon");
            int _cursorIndexOfLocationAlt = c_2.g(_cursor, "hisHeight");
            int _cursorIndexOfLocationDate = c_2.g(_cursor, "hisDate");
            int _cursorIndexOfSource = c_2.g(_cursor, "hissource");
            // The list is presized to the row count, so adding every row needs no regrowth.
            _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                LocationRecord _item = new LocationRecord();
                Integer _tmpId;
                // getInt cannot report NULL, so this check keeps a NULL _id as null rather than
                // turning it into a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                _item.setMId(_tmpId);
                // String columns are read directly, and a NULL value reads as null.
                _item.setLocationMac(_cursor.getString(_cursorIndexOfLocationMac));
                _item.setLocationLat(_cursor.getString(_cursorIndexOfLocationLat));
                _item.setLocationLon(_cursor.getString(_cursorIndexOfLocationLon));
                _item.setLocationAlt(_cursor.getString(_cursorIndexOfLocationAlt));
                _item.setLocationDate(_cursor.getString(_cursorIndexOfLocationDate));
                _item.setSource(_cursor.getString(_cursorIndexOfSource));
                _result.add(_item);
            }
        } finally {
            // The cursor is closed on every path, including when building an item throws.
            _cursor.close();
            _statement.r();
        }

        return _result;
    }
}
