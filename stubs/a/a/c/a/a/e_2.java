/** Stub: stands for the support SQLite library's FrameworkSQLiteOpenHelperFactory (renamed a.a.c.a.a.e_2). */
package a.a.c.a.a;

import a.a.c.a.c_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class e_2 {
    /** Builds a helper over android.database.sqlite.SQLiteOpenHelper, at the callback's version. */
    public c_2 a(c_2.b_2 configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements c_2 {
        private final c_2.a_2 callback;
        private final SQLiteOpenHelper framework;
        // Inside a c_2, the simple name b_2 is the configuration, so the database is named in full.
        private a.a.c.a.a.b_2 wrapped;

        Helper(c_2.b_2 configuration) {
            callback = configuration.callback;
            framework = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        private synchronized a.a.c.a.a.b_2 wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.b != db) {
                wrapped = new a.a.c.a.a.b_2(db);
            }
            return wrapped;
        }

        @Override
        public a.a.c.a.b_2 getWritableDatabase() {
            return wrap(framework.getWritableDatabase());
        }
    }
}
