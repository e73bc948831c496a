/** Stub: stands for the support SQLite library's SupportSQLiteDatabase (renamed a.a.c.a.b_2). */
package a.a.c.a;

import android.database.Cursor;

public interface b_2 {
    /** Runs a query without arguments. */
    Cursor a(String sql);
}
