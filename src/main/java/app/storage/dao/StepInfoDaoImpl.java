/*
 * Builds the Room statements that write step_info rows from ProfileInfo objects, all on the
 * database handle the constructor receives; each is compiled from the SQL its createQuery returns.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.ProfileInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StepInfoDaoImpl implements StepInfoDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ProfileInfo> __insertionAdapterOfStepInfoEntity;
    public final SharedSQLiteStatement __preparedStmtOfUpdateStepInfo;
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public StepInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStepInfoEntity = new EntityInsertionAdapter<ProfileInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row that clashes on a unique or primary key is replaced. The
                // binder below fills positions 1 to 5 in this column order, with a null field
                // bound as SQL NULL.
                return "INSERT OR REPLACE INTO `step_info` (`_id`,`step_mac`,`step_date`,`step_kcals`,`step_num`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long)value.id.intValue());
                }

                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }

                if (value.avatar == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.avatar);
                }

                if (value.email == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.email);
                }

                if (value.phone == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.phone);
                }

            }
        };

        this.__preparedStmtOfUpdateStepInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rewrites step_kcals and step_num on every row matching both step_mac and
                // step_date. Arguments bind in the order kcals, num, mac, date.
                return "update step_info set step_kcals = ?,step_num = ? where step_mac = ? and step_date = ?";
            }
        };

        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all step_info rows for one step_mac; a null argument matches nothing and
                // removes nothing.
                return "delete from step_info where step_mac = ?";
            }
        };
    }
}
