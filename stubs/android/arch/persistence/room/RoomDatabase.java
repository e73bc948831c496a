/** Stub: stands for Room's RoomDatabase and its Builder. */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The generated subclass (&lt;Class&gt;_Impl) supplies the open helper and the invalidation tracker.
 * The file is opened (created or migrated) lazily, by the first query.
 */
public abstract class RoomDatabase {
    private volatile SupportSQLiteOpenHelper openHelper;
    private volatile InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    /** Creates the open helper for this configuration. */
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    /** Creates the invalidation tracker. */
    public abstract InvalidationTracker createInvalidationTracker();

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** Called by the builder: makes the open helper and the tracker. */
    public void init(DatabaseConfiguration configuration) {
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    /** Runs a query with its bound arguments; the caller closes the cursor. */
    public Cursor query(RoomSQLiteQuery query) {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may"
                    + " potentially lock the UI for a long period of time.");
        }
        // Room's query accepts any SupportSQLiteQuery and runs it through the
        // SupportSQLiteDatabase; this one takes only a RoomSQLiteQuery and needs the
        // framework-backed database.
        SQLiteDatabase database = ((FrameworkSQLiteDatabase) openHelper.getWritableDatabase()).delegate;
        // The factory binds into the compiled query, which (unlike string arguments) can take NULL.
        SQLiteDatabase.CursorFactory binder = (db, driver, editTable, compiled) -> {
            query.bindTo(compiled);
            return new SQLiteCursor(driver, editTable, compiled);
        };
        return database.rawQueryWithFactory(binder, query.sql, new String[0], null);
    }

    /** Database builder: allowMainThreadQueries allows main-thread queries, requireMigration requires a migration path. */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();
        /** Allow queries on the main thread. */
        public boolean allowMainThreadQueries;
        /** Require a migration path; when false a missing path drops and recreates the tables. */
        public boolean requireMigration = true;

        /**
         * Room's Builder sets these flags through allowMainThreadQueries() and
         * fallbackToDestructiveMigration(); here they are public fields that are assigned
         * directly.
         */
        public Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrationList) {
            migrations.addAll(Arrays.asList(migrationList));
            return this;
        }

        /** Loads &lt;Class name&gt;_Impl, configures it and returns it. */
        public T build() {
            String implName = databaseClass.getName() + "_Impl";
            T database;
            try {
                Class<?> implClass = Class.forName(implName, true, databaseClass.getClassLoader());
                database = databaseClass.cast(implClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find or create implementation " + implName, e);
            }
            database.init(new DatabaseConfiguration(new FrameworkSQLiteOpenHelperFactory(), context, name, new ArrayList<>(migrations), requireMigration, allowMainThreadQueries));
            return database;
        }
    }
}
