/** Stub: stands for the support SQLite library's FrameworkSQLiteDatabase. */
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Its delegate field is public here; the library class keeps it private.
 */
public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /** The framework database underneath. */
    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.delegate = database;
    }

    @Override
    public Cursor query(String sql) {
        return delegate.rawQuery(sql, null);
    }
}
