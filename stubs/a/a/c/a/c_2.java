/** Stub: stands for the support SQLite library's SupportSQLiteOpenHelper (renamed a.a.c.a.c_2). */
package a.a.c.a;

import android.content.Context;

public interface c_2 {
    /** Opens the database (creating or migrating it first if needed). */
    a.a.c.a.b_2 getWritableDatabase();

    /** Open-helper configuration: context, file name and the callback that shapes the schema. */
    class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;

        public b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Told when the database is created, upgraded or opened; version is the schema version. */
    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(a.a.c.a.b_2 db);

        public abstract void onUpgrade(a.a.c.a.b_2 db, int oldVersion, int newVersion);

        public void onOpen(a.a.c.a.b_2 db) {
        }
    }
}
