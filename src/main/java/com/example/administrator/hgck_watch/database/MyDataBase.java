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

import checks.Intrinsics;

import migration.SchemaMigration;

import sqlite.SqlDatabase;

import sqliteframework.FrameworkSqlDatabase;

public abstract class MyDataBase extends RoomDatabase {
    /**
     * Moves the schema from version 1 to version 2.
     */
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    public abstract ClockDao gpsInfoDao();

    public abstract DeviceInfoDao getSportDao();

    public abstract HrInfoDao getStepDao();

    public abstract UserInfoDao settingsDao();

    public abstract StepInfoDao getSleepDao();

    public abstract HistoryLocationDao getHeartRateDao();

    public abstract GpsInfoDao getUserDao();

    public abstract WatchThemeDao getWatchThemeDao();

    // Schema 1 -> 2: sport columns on gps_info and the new watchTheme table.
    public static final class Migration1To2 extends SchemaMigration {
        Migration1To2() {
            super(1, 2);
        }

        @Override
        public void migrate(SqlDatabase database) {
            // SQLite allows a NOT NULL column to be added to a table with existing rows only when
            // it has a non-null default. Existing rows get 'Run' and '0'.
            Intrinsics.checkNotNullParameter(database, "database");
            ((FrameworkSqlDatabase) database).database.execSQL("alter table gps_info add column sportType text not null default 'Run'");
            ((FrameworkSqlDatabase) database).database.execSQL("alter table gps_info add column sportAvgSpeed text not null default '0'");
            ((FrameworkSqlDatabase) database).database.execSQL("create table watchTheme (_id integer not null, themeMac text not null, themeNumber integer not null,primary key(_id))");
        }
    }
}
