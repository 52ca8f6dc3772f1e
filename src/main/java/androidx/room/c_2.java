/*
 * Runs Room's schema upgrade or downgrade when SQLite reports a version change. b first searches
 * the configuration's migration container for a chain of steps from the old version to the new
 * one. If it finds a chain, it drops the FTS content-sync triggers, runs each step, validates the
 * schema through the delegate and rewrites the identity hash. With no chain, or no configuration,
 * it either throws or drops all tables and then calls the delegate's a on the emptied database.
 * The nested a_2 is the delegate contract, and b_2 carries its validation verdict.
 */
package androidx.room;

import android.database.Cursor;

import androidx.appcompat.widget.x_2;

import com.example.administrator.hgck_watch.database.MyDataBase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import migration.MigrationStep;
import sqlite.SqlDatabase;
import sqliteframework.FrameworkDatabase;

public class c_2 extends sqlite.OpenHelper.Callback {
    /**
     * Configuration given at construction. When it is null, b skips the path search and goes
     * straight to the missing-migration check, which then throws.
     */
    public androidx.room.a_2 b_4;
    /**
     * Schema delegate. It is cast to the generated MyDataBase_Impl.SchemaDelegate before triggers
     * or tables are dropped, so any other subclass fails there with ClassCastException.
     */
    public final a_2 c;

    public c_2(androidx.room.a_2 configuration, a_2 delegate, String legacyHash, String identityHash) {
        // Passes the delegate's schema version to the base callback.
        super(delegate.a);
        this.b_4 = configuration;
        this.c = delegate;
    }

    @Override
    public void b(final SqlDatabase db, int oldVersion, int newVersion) {
        boolean migrated = false;
        if (b_4 != null) {
            androidx.room.b_2.c_2 migrationContainer = b_4.d;
            Objects.requireNonNull(migrationContainer);
            List migrations;
            // Finds the chain of migrations leading from oldVersion to newVersion
            findPath:
            {
                // Equal versions give an empty chain, so only the trigger drop, validation and
                // hash rewrite run.
                if (oldVersion != newVersion) {
                    boolean upgrade = newVersion > oldVersion;
                    ArrayList path = new ArrayList<>();
                    int start = oldVersion;
                    // Each pass moves start one hop toward newVersion, always taking the farthest
                    // allowed hop. Upgrades scan targets from the highest down, and downgrades
                    // scan from the lowest up. Example: with migrations 1→2, 1→3 and 3→4, old 1
                    // and new 4 pick 1→3, then 3→4.
                    while (upgrade ? start < newVersion : start > newVersion) {
                        TreeMap targetMap = migrationContainer.a.get(start);
                        if (targetMap != null) {
                            Iterator iterator = (upgrade ? targetMap.descendingKeySet() : targetMap.keySet()).iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                int targetVersion = (Integer) iterator.next();
                                if (upgrade ? targetVersion <= newVersion && targetVersion > start
                                        : targetVersion >= newVersion && targetVersion < start) {
                                    path.add(targetMap.get(Integer.valueOf(targetVersion)));
                                    found = true;
                                    start = targetVersion;
                                    break;
                                }
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // A version with no usable outgoing migration leaves no path, so
                        // migrations becomes null and the fallback below decides what happens.
                        migrations = null;
                        break findPath;
                    }
                    migrations = path;
                } else {
                    migrations = Collections.emptyList();
                }
            }
            if (migrations != null) {
                // Drops the FTS content sync triggers before running the migrations
                Objects.requireNonNull((MyDataBase_Impl.SchemaDelegate) c);
                // Reads all trigger names first and closes the cursor in finally. Only names with
                // the room_fts_content_sync_ prefix are dropped below; other triggers stay.
                ArrayList<String> triggerNames = new ArrayList<>();
                FrameworkDatabase frameworkDb = (FrameworkDatabase) db;
                Cursor cursor = frameworkDb.query(new x_2("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String triggerName : triggerNames) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        String dropQuery = "DROP TRIGGER IF EXISTS " + triggerName;
                        frameworkDb.database.execSQL(dropQuery);
                    }
                }
                // Steps run in path order, each on the same database.
                for (MigrationStep migration : (List<MigrationStep>) migrations) {
                    migration.migrate(db);
                }
                // Validation runs once, after all steps. A false verdict throws with the
                // delegate's message, and the identity hash is then not rewritten.
                final b_2 result = c.b(db);
                if (!result.a) {
                    throw new IllegalStateException("Migration didn't properly handle: "
                            + result.b);
                }
                Objects.requireNonNull(c);
                c(db);
                migrated = true;
            }
        }
        if (!migrated) {
            // Reached when there was no configuration or no path. It throws if migration is
            // required or the configuration is null; otherwise it falls through to the destructive
            // drop.
            if (b_4 == null || b_4.a(oldVersion, newVersion)) {
                throw new IllegalStateException("A migration from " + oldVersion + " to "
                        + newVersion + " was required but not found. Please provide"
                        + " the necessary Migration path via "
                        + "RoomDatabase.Builder.addMigration(Migration ...) or allow for"
                        + " destructive migrations via one of the "
                        + "RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
            }
            // No migration path: drop all tables and create them again
            MyDataBase_Impl.SchemaDelegate schemaDelegate = (MyDataBase_Impl.SchemaDelegate) c;
            Objects.requireNonNull(schemaDelegate);
            FrameworkDatabase frameworkDb = (FrameworkDatabase) db;
            // Drops all eight tables. IF EXISTS keeps the drop from failing when a table is
            // absent.
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `user_info`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `clock_info`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `device_info`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `history_location`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `step_info`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `hr_info`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `gps_info`");
            frameworkDb.database.execSQL("DROP TABLE IF EXISTS `watchTheme`");
            List<androidx.room.b_2.a_2> callbacks = schemaDelegate.this$0.g;
            if (callbacks != null) {
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    Objects.requireNonNull(schemaDelegate.this$0.g.get(i));
                }
            }
            // Hands the emptied database to the delegate's a.
            c.a(db);
        }
    }

    // Creates the room_master_table and stores the schema identity hash in it.
    public final void c(SqlDatabase db) {
        FrameworkDatabase frameworkDb = (FrameworkDatabase) db;
        frameworkDb.database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row, however often this runs.
        frameworkDb.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5dfa38d6d5311ac17e3b4d161942221')");
    }
    /**
     * Verdict returned by a_2.b. a tells whether the schema is valid, and b is the message put in
     * the exception when it is not.
     */
    public static class b_2 {
        @SuppressWarnings("WeakerAccess")
        public final boolean a;
        @SuppressWarnings("WeakerAccess")
        public final String b;

        public b_2(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }

    /**
     * Delegate contract. a holds the schema version passed to the base callback. a(db) is called
     * after the destructive drop, and b(db) checks the schema after the migration steps.
     */
    public abstract static class a_2 {
        @SuppressWarnings("WeakerAccess")
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        public abstract void a(SqlDatabase db);

        public abstract b_2 b(SqlDatabase db);
    }
}
