package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.DeviceOptions;

import u0.a_2;
import y0.f_2;

/**
 * DAO for the watchTheme table, with a single upsert binder.
 */
public final class WatchThemeDaoImpl implements WatchThemeDao {

    public final RoomDatabase __db;
    public final a_2 __insertionAdapterOfWatchThemeEntity;

    public WatchThemeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWatchThemeEntity = new a_2<DeviceOptions>(__db, 1) {
            @Override
            public String c() {
                // an _id of 0 is inserted as NULL
                return "INSERT OR REPLACE INTO `watchTheme` (`_id`,`themeMac`,`themeNumber`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void e(f_2 stmt, DeviceOptions value) {
                // flags is bound without a null check, so only a value of 0 reaches the table as
                // NULL.
                stmt.a.bindLong(1, value.flags);
                if (value.label == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, value.label);
                }

                // version is also bound as a number without a null check, so this column is never
                // given NULL.
                stmt.a.bindLong(3, value.version);
            }
        };
    }
}
