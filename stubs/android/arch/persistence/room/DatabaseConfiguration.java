/** Stub: stands for Room's DatabaseConfiguration, with its migration container. */
package android.arch.persistence.room;

import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DatabaseConfiguration {
    /** Helper factory (the framework one). */
    public final FrameworkSQLiteOpenHelperFactory sqliteOpenHelperFactory;
    public final Context context;
    /** Database file name. */
    public final String name;
    public final List<Migration> migrations;
    /** When true, a missing migration path is an error instead of drop-and-recreate. */
    public final boolean requireMigration;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(FrameworkSQLiteOpenHelperFactory factory, Context context, String name, List<Migration> migrations,
            boolean requireMigration, boolean allowMainThreadQueries) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrations = migrations;
        this.requireMigration = requireMigration;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /**
     * The migrations leading up from one version to the other, in order, or null when there is no
     * path. From each version it takes the migration that goes furthest without passing the target.
     */
    public List<Migration> findPath(int from, int to) {
        List<Migration> path = new ArrayList<>();
        // When from is at or above to, this returns an empty path. Room's migration container
        // returns an empty list only when the two are equal; otherwise it looks for downward
        // migrations and returns null if there are none.
        while (from < to) {
            Migration best = null;
            for (Migration migration : migrations) {
                int end = migration.endVersion;
                if (migration.startVersion == from && end > from && end <= to && (best == null || end > best.endVersion)) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            from = best.endVersion;
        }
        return path;
    }
}
