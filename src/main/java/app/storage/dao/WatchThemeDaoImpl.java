/*
 * Builds the Room insert binder that writes watchTheme rows from DeviceOptions objects on the
 * given database.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;

import app.device.DeviceOptions;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchThemeDaoImpl implements WatchThemeDao {

    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DeviceOptions> __insertionAdapterOfWatchThemeEntity;

    public WatchThemeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWatchThemeEntity = new EntityInsertionAdapter<DeviceOptions>(__db) {
            @Override
            public String createQuery() {
                // an _id of 0 is inserted as NULL
                return "INSERT OR REPLACE INTO `watchTheme` (`_id`,`themeMac`,`themeNumber`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeviceOptions value) {
                // value.flags fills _id: a flags value of 5 stores _id 5, while 0 goes through the
                // nullif in the query.
                stmt.bindLong(1, value.flags);
                if (value.label == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.label);
                }

                // version fills themeNumber at position 3 and is bound as a long with no null
                // branch, unlike label.
                stmt.bindLong(3, value.version);
            }
        };
    }
}
