/** Stub: stands for the support SQLite library's FrameworkSQLiteOpenHelperFactory. */
package android.arch.persistence.db.framework;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FrameworkSQLiteOpenHelperFactory {
    /** Builds a helper over android.database.sqlite.SQLiteOpenHelper, at the callback's version. */
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements SupportSQLiteOpenHelper {
        private final SupportSQLiteOpenHelper.Callback callback;
        private final SQLiteOpenHelper framework;
        private FrameworkSQLiteDatabase wrapped;

        Helper(SupportSQLiteOpenHelper.Configuration configuration) {
            callback = configuration.callback;
            // Forwards only create, upgrade and open. The library helper also forwards onConfigure
            // and onDowngrade to the callback, and passes database corruption to it through an
            // error handler.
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

        private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.delegate != db) {
                wrapped = new FrameworkSQLiteDatabase(db);
            }
            return wrapped;
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(framework.getWritableDatabase());
        }
    }
}
