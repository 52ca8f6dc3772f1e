/*
 * Holds the configuration a Room database is opened with: the SQLite open-helper factory, context,
 * database name, migration container, journal mode and query executor. The migration callback in
 * c_2 reads the container from d to search for migration paths, and calls a to decide whether a
 * missing path is an error.
 */
package androidx.room;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a_2 {
    public final sqlite.OpenHelper.Factory a;
    public final Context b;
    public final String c;
    public final b_2.c_2 d;

    public final b_2.b_3 e;
    public final Executor f;
    public final boolean g;

    public a_2(Context context,
                      String name,
                      sqlite.OpenHelper.Factory sqliteOpenHelperFactory,
                      b_2.c_2 migrationContainer,
                      List<b_2.a_2> callbacks,
                      boolean allowMainThreadQueries,
                      b_2.b_3 journalMode,
                      Executor queryExecutor,
                      Executor transactionExecutor,
                      boolean multiInstanceInvalidation,
                      boolean requireMigration,
                      boolean allowDestructiveMigrationOnDowngrade,
                      Set<Integer> migrationNotRequiredFrom,
                      String copyFromAssetPath,
                      File copyFromFile) {
        this.a = sqliteOpenHelperFactory;
        this.b = context;
        this.c = name;
        this.d = migrationContainer;

        this.e = journalMode;

        this.f = queryExecutor;
        this.g = requireMigration;
    }

    /**
     * Returns the requireMigration flag given to the constructor. When it is true, c_2 throws on a
     * missing migration path; when it is false, c_2 drops the tables instead.
     */
    @SuppressWarnings("unused")
    public boolean a(int version, int newVersion) {
        return g;
    }
}
