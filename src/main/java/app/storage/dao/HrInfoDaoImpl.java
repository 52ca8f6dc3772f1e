package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.DeviceInfo2;

import u0.a_2;
import u0.g_2;
import y0.f_2;

/**
 * DAO for hr_info. It upserts heart-rate rows and holds an update and a delete keyed on MAC.
 */
public final class HrInfoDaoImpl implements HrInfoDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfHrInfoEntity;
    public final g_2 __preparedStmtOfUpdateHrInfo;
    public final g_2 __preparedStmtOfDelete;

    public HrInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHrInfoEntity = new a_2<DeviceInfo2>(__db, 1) {
            @Override
            public String c() {
                // There are five placeholders, bound by position 1 to 5 in this column order. A
                // duplicate key replaces the stored row.
                return "INSERT OR REPLACE INTO `hr_info` (`_id`,`hrMac`,`hrDate`,`hrInterval`,`hrDetail`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, DeviceInfo2 value) {
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.id.intValue());
                }

                if (value.hrMac == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.hrMac);
                }

                if (value.hrDate == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.hrDate);
                }

                if (value.hrInterval == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.hrInterval);
                }

                if (value.hrDetail == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.hrDetail);
                }

            }
        };

        this.__preparedStmtOfUpdateHrInfo = new g_2(__db) {
            @Override
            public String c() {
                // Both hrMac and hrDate must match, and every such row gets the new interval and
                // detail. A NULL in either key matches nothing.
                return "update hr_info set hrInterval = ?,hrDetail = ? where hrMac = ? and hrDate = ?";
            }
        };

        this.__preparedStmtOfDelete = new g_2(__db) {
            @Override
            public String c() {
                // Removes all rows for the MAC at once.
                return "delete from hr_info where hrMac = ?";
            }
        };
    }
}
