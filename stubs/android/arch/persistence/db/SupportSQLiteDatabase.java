/** Stub: stands for the support SQLite library's SupportSQLiteDatabase. */
package android.arch.persistence.db;

import android.database.Cursor;

/**
 * Declares only query(String); the library interface also has execSQL, insert, update, transaction
 * methods and more.
 */
public interface SupportSQLiteDatabase {
    /** Runs a query without arguments. */
    Cursor query(String sql);
}
