/** Stub: stands for Room's RoomSQLiteQuery: SQL text plus its bound arguments. */
package android.arch.persistence.room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class RoomSQLiteQuery {
    public final String sql;
    public final int argCount;
    /** Binding type of each argument, from index 1: 1 null, 4 text (0 = unset, binds NULL). */
    public final int[] bindingTypes;
    /** Text value of each argument, from index 1. */
    public final String[] stringBindings;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        this.bindingTypes = new int[argCount + 1];
        this.stringBindings = new String[argCount + 1];
    }

    /**
     * Room takes queries from a shared pool; here acquire always makes a new one.
     */
    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds the arguments into a compiled statement. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            // Room also binds long (2), double (3) and blob (5), which throw here.
            switch (bindingTypes[index]) {
                case 0:
                case 1:
                    program.bindNull(index);
                    break;
                case 4:
                    program.bindString(index, stringBindings[index]);
                    break;
                default:
                    throw new IllegalStateException("Unsupported binding type " + bindingTypes[index] + " at " + index);
            }
        }
    }

    /** Release: drops the bound values so they are not kept alive; the query must not be run again. */
    public void release() {
        Arrays.fill(bindingTypes, 0);
        Arrays.fill(stringBindings, null);
    }
}
