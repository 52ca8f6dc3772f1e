/*
 * Writes user_info rows from UserInfo2 objects and reads back one stored stride per MAC. The
 * binder fills nine columns in the listed order, setting each to SQL NULL when its field is null.
 * getStrideByMac binds the MAC, reads the first row's user_stride and releases the cursor and
 * pooled query in finally.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.UserInfo2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoDaoImpl implements UserInfoDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<UserInfo2> __insertionAdapterOfUserInfoEntity;

    public UserInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfo2>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row that clashes on a unique or primary key is deleted and
                // replaced by this one instead of making the insert fail.
                return "INSERT OR REPLACE INTO `user_info` (`_id`,`user_mac`,`user_age`,`user_gender`,`user_weight`,`user_height`,`user_stride`,`user_max_heart`,`user_rest_heart`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo2 value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    // Widened to long for bindLong; the value always fits because it comes from an
                    // int.
                    stmt.bindLong(1, (long)value.id.intValue());
                }

                if (value.userMac == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userMac);
                }

                if (value.userAge == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.userAge);
                }

                if (value.userGender == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.userGender);
                }

                if (value.userWeight == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.userWeight);
                }

                if (value.userHeight == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.userHeight);
                }

                if (value.userStride == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.userStride);
                }

                if (value.userMaxHeart == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.userMaxHeart);
                }

                if (value.userRestHeart == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.userRestHeart);
                }

            }
        };
    }

    public String getStrideByMac(String mac) {
        // With no ORDER BY, when several rows share a MAC, the first row SQLite returns decides
        // the stride. A null mac binds NULL and matches no row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select user_stride from user_info where user_mac = ?", 1);

        String _result;
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        try {
            // An empty cursor gives null, the same result as a MAC that was never stored.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed before the query object returns to the pool, even if reading
            // the row throws.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }
}
