/** Stub: stands for Room's RoomSQLiteQuery (renamed a.a.c.b.g_2): SQL text plus its bound arguments. */
package a.a.c.b;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class g_2 {
    public final String sql;
    public final int argCount;
    /** Binding type of each argument, from index 1: 1 null, 4 text (0 = unset, binds NULL). */
    public final int[] g;
    /** Text value of each argument, from index 1. */
    public final String[] e;

    private g_2(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        this.g = new int[argCount + 1];
        this.e = new String[argCount + 1];
    }

    public static g_2 a(String sql, int argCount) {
        return new g_2(sql, argCount);
    }

    /** Binds the arguments into a compiled statement. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            switch (g[index]) {
                case 0:
                case 1:
                    program.bindNull(index);
                    break;
                case 4:
                    program.bindString(index, e[index]);
                    break;
                default:
                    throw new IllegalStateException("Unsupported binding type " + g[index] + " at " + index);
            }
        }
    }

    /** Release: drops the bound values so they are not kept alive; the query must not be run again. */
    public void b() {
        Arrays.fill(g, 0);
        Arrays.fill(e, null);
    }
}
