/*
 * Stores location points in history_location and lists a device's points, newest _id first, as
 * LocationRecord objects. insertHistoryLoc wraps the upsert binder in a transaction that rolls
 * back if the insert throws. getLocationsByMac binds the MAC, resolves the seven column positions
 * by name, copies each row into a new LocationRecord, and releases the cursor and pooled query in
 * finally. The binder and the reader use the same column-to-field pairs, so a point read back
 * carries the fields it was written with.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.LocationRecord;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryLocationDaoImpl implements HistoryLocationDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<LocationRecord> __insertionAdapterOfLocationRecord;
    /**
     * Shared compiled statement that deletes every history_location row whose hisMac matches its
     * single argument.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public HistoryLocationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationRecord = new EntityInsertionAdapter<LocationRecord>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a point whose key clashes with a stored row replaces that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `history_location` (`_id`,`hisMac`,`hisLat`,`hisLon`,`hisHeight`,`hisDate`,`hissource`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationRecord value) {
                if (value.getMId() == null) {
                    stmt.bindNull(1);
                } else {
                    // Widened to long for bindLong; the value always fits because it comes from an
                    // int.
                    stmt.bindLong(1, (long)value.getMId().intValue());
                }

                if (value.getLocationMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLocationMac());
                }

                if (value.getLocationLat() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLocationLat());
                }

                if (value.getLocationLon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLocationLon());
                }

                if (value.getLocationAlt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLocationAlt());
                }

                if (value.getLocationDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLocationDate());
                }

                if (value.getSource() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSource());
                }

            }
        };

        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from history_location where hisMac = ?";
            }
        };
    }

    public List<LocationRecord> getLocationsByMac(String mac) {
        // order by _id desc puts the highest _id first: stored ids 3, 7 and 5 come back as 7, 5,
        // 3. A null mac matches no row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from history_location where hisMac = ? order by _id desc", 1);

        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        ArrayList<LocationRecord> _result;
        try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfLocationMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hisMac");
            int _cursorIndexOfLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "hisLat");
            int _cursorIndexOfLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "hisLon");
            int _cursorIndexOfLocationAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "hisHeight");
            int _cursorIndexOfLocationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hisDate");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hissource");
            // Sized to the row count. When nothing matches, the method returns an empty list, not
            // null.
            _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                LocationRecord _item = new LocationRecord();
                Integer _tmpId;
                // Keeps a stored NULL _id as a null Integer rather than reading it as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }

                _item.setMId(_tmpId);
                _item.setLocationMac(_cursor.getString(_cursorIndexOfLocationMac));
                _item.setLocationLat(_cursor.getString(_cursorIndexOfLocationLat));
                _item.setLocationLon(_cursor.getString(_cursorIndexOfLocationLon));
                _item.setLocationAlt(_cursor.getString(_cursorIndexOfLocationAlt));
                _item.setLocationDate(_cursor.getString(_cursorIndexOfLocationDate));
                _item.setSource(_cursor.getString(_cursorIndexOfSource));
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    public void insertHistoryLoc(LocationRecord location) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls back,
            // so no partial row is kept.
            this.__insertionAdapterOfLocationRecord.insert(location);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
