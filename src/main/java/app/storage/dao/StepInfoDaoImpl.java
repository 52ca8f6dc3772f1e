package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.ProfileInfo;

import u0.a_2;
import u0.g_2;
import y0.f_2;

/**
 * DAO for step_info. It holds an upsert, an update of totals by MAC and date, and a delete by MAC.
 */
public final class StepInfoDaoImpl implements StepInfoDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfStepInfoEntity;
    public final g_2 __preparedStmtOfUpdateStepInfo;
    public final g_2 __preparedStmtOfDelete;

    public StepInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStepInfoEntity = new a_2<ProfileInfo>(__db, 1) {
            @Override
            public String c() {
                // There are five placeholders, filled by position from the five fields bound
                // below, in this column order. A duplicate key replaces the stored row.
                return "INSERT OR REPLACE INTO `step_info` (`_id`,`step_mac`,`step_date`,`step_kcals`,`step_num`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(f_2 stmt, ProfileInfo value) {
                if (value.id == null) {
                    stmt.a.bindNull(1);
                } else {
                    stmt.a.bindLong(1, (long)value.id.intValue());
                }

                if (value.name == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.name);
                }

                if (value.avatar == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, value.avatar);
                }

                if (value.email == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, value.email);
                }

                if (value.phone == null) {
                    stmt.a.bindNull(5);
                } else {
                    stmt.a.bindString(5, value.phone);
                }

            }
        };

        this.__preparedStmtOfUpdateStepInfo = new g_2(__db) {
            @Override
            public String c() {
                // Both step_mac and step_date must match, and every such row gets the new kcals
                // and step count.
                return "update step_info set step_kcals = ?,step_num = ? where step_mac = ? and step_date = ?";
            }
        };

        this.__preparedStmtOfDelete = new g_2(__db) {
            @Override
            public String c() {
                // Removes every row for the MAC.
                return "delete from step_info where step_mac = ?";
            }
        };
    }
}
