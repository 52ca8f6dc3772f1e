/*
 * Builds the Room statements that write hr_info rows from DeviceInfo2 objects, all on the one
 * database handle the constructor receives; each is compiled from the SQL its createQuery returns.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.DeviceInfo2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HrInfoDaoImpl implements HrInfoDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeviceInfo2> __insertionAdapterOfHrInfoEntity;
    public final SharedSQLiteStatement __preparedStmtOfUpdateHrInfo;
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public HrInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHrInfoEntity = new EntityInsertionAdapter<DeviceInfo2>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row that clashes on a unique or primary key is replaced. The five
                // values are bound in this column order from the fields below, with each null
                // field bound as SQL NULL.
                return "INSERT OR REPLACE INTO `hr_info` (`_id`,`hrMac`,`hrDate`,`hrInterval`,`hrDetail`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceInfo2 value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.id.intValue());
                }

                if (value.hrMac == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.hrMac);
                }

                if (value.hrDate == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.hrDate);
                }

                if (value.hrInterval == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.hrInterval);
                }

                if (value.hrDetail == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.hrDetail);
                }

            }
        };

        this.__preparedStmtOfUpdateHrInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes every row matching both hrMac and hrDate. Arguments bind in the order
                // hrInterval, hrDetail, hrMac, hrDate, and a null MAC or date matches no row.
                return "update hr_info set hrInterval = ?,hrDetail = ? where hrMac = ? and hrDate = ?";
            }
        };

        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every hr_info row for one MAC at once.
                return "delete from hr_info where hrMac = ?";
            }
        };
    }
}
