/** Stub: stands for the support SQLite library's FrameworkSQLiteDatabase (renamed a.a.c.a.a.b_2). */
package a.a.c.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements a.a.c.a.b_2 {
    /** The framework database underneath. */
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        this.b = database;
    }

    @Override
    public Cursor a(String sql) {
        return b.rawQuery(sql, null);
    }
}
