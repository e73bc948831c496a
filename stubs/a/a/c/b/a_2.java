/** Stub: stands for Room's DatabaseConfiguration (renamed a.a.c.b.a_2), with its migration container. */
package a.a.c.b;

import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Helper factory (the framework one). */
    public final FrameworkSQLiteOpenHelperFactory a;
    public final Context b;
    /** Database file name. */
    public final String c;
    public final List<a.a.c.b.a.a_2> migrations;
    /** When true, a missing migration path is an error instead of drop-and-recreate. */
    public final boolean requireMigration;
    public final boolean allowMainThreadQueries;

    public a_2(FrameworkSQLiteOpenHelperFactory factory, Context context, String name, List<a.a.c.b.a.a_2> migrations,
            boolean requireMigration, boolean allowMainThreadQueries) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.migrations = migrations;
        this.requireMigration = requireMigration;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /**
     * The migrations leading up from one version to the other, in order, or null when there is no
     * path. From each version it takes the migration that goes furthest without passing the target.
     */
    public List<a.a.c.b.a.a_2> findPath(int from, int to) {
        List<a.a.c.b.a.a_2> path = new ArrayList<>();
        while (from < to) {
            a.a.c.b.a.a_2 best = null;
            for (a.a.c.b.a.a_2 migration : migrations) {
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
