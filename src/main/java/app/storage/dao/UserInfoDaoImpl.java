package app.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.device.UserInfo2;

import u0.a_2;
import u0.e_2;
import w0.b_2;
import y0.f_2;

/**
 * DAO for user_info. It upserts a user's body profile and looks up stride by MAC.
 */
public final class UserInfoDaoImpl implements UserInfoDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfUserInfoEntity;

    public UserInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfoEntity = new a_2<UserInfo2>(__db, 1) {
            @Override
            public String c() {
                // There are nine placeholders, and indices 1 to 9 below follow this column order.
                // A key collision replaces the stored row.
                return "INSERT OR REPLACE INTO `user_info` (`_id`,`user_mac`,`user_age`,`user_gender`,`user_weight`,`user_height`,`user_stride`,`user_max_heart`,`user_rest_heart`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, UserInfo2 value) {
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.id.intValue());
                }

                if (value.userMac == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.userMac);
                }

                // Age, gender, weight, height, stride and both heart-rate values are all bound as
                // text, as the fields hold them.
                if (value.userAge == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.userAge);
                }

                if (value.userGender == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.userGender);
                }

                if (value.userWeight == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.userWeight);
                }

                if (value.userHeight == null) {
                    stmt.a.bindNull(6);
                } else {
                    stmt.a.bindString(6, value.userHeight);
                }

                if (value.userStride == null) {
                    stmt.a.bindNull(7);
                } else {
                    stmt.a.bindString(7, value.userStride);
                }

                if (value.userMaxHeart == null) {
                    stmt.a.bindNull(8);
                } else {
                    stmt.a.bindString(8, value.userMaxHeart);
                }

                if (value.userRestHeart == null) {
                    stmt.a.bindNull(9);
                } else {
                    stmt.a.bindString(9, value.userRestHeart);
                }

            }
        };
    }

    /**
     * Returns user_stride, as stored text, from the first row for mac. It returns null when no row
     * matches or mac is null. Rows sharing a MAC come back in unspecified order, so which stride
     * is returned is not fixed.
     */
    public String getStrideByMac(String mac) {
        e_2 _statement = e_2.j("select user_stride from user_info where user_mac = ?", 1);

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
            // The cursor is closed on every path, including when reading throws.
            _cursor.close();
            _statement.r();
        }

        return _result;
    }
}
