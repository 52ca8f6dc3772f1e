/*
 * Room database that exposes one DAO per stored table, plus the schema migration from version 1 to
 * 2, published as MIGRATION_1_2 so a database builder can register it.
 */
package com.example.administrator.hgck_watch.database;

import app.storage.dao.ClockDao;
import app.storage.dao.DeviceInfoDao;
import app.storage.dao.GpsInfoDao;
import app.storage.dao.HistoryLocationDao;
import app.storage.dao.HrInfoDao;
import app.storage.dao.StepInfoDao;
import app.storage.dao.UserInfoDao;
import app.storage.dao.WatchThemeDao;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class MyDataBase extends RoomDatabase {
    /**
     * Single shared migration instance; its constructor is package-private, so outside code uses
     * this field.
     */
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    public abstract ClockDao getClockDao();

    public abstract DeviceInfoDao getDeviceInfoDao();

    public abstract HrInfoDao getHrInfoDao();

    public abstract UserInfoDao getUserInfoDao();

    public abstract StepInfoDao getStepInfoDao();

    public abstract HistoryLocationDao getHistoryLocationDao();

    public abstract GpsInfoDao getGpsInfoDao();

    public abstract WatchThemeDao getWatchThemeDao();

    // Schema 1 -> 2: sport columns on gps_info and the new watchTheme table.
    public static final class Migration1To2 extends Migration {
        Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Existing gps_info rows receive sportType 'Run' and sportAvgSpeed '0'; the defaults
            // let not-null columns be added to a populated table.
            database.execSQL("alter table gps_info add column sportType text not null default 'Run'");
            database.execSQL("alter table gps_info add column sportAvgSpeed text not null default '0'");
            // watchTheme starts empty, keyed by _id, with a not-null MAC text and theme number per
            // row.
            database.execSQL("create table watchTheme (_id integer not null, themeMac text not null, themeNumber integer not null,primary key(_id))");
        }
    }
}
