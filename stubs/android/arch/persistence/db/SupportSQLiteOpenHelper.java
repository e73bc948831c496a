/** Stub: stands for the support SQLite library's SupportSQLiteOpenHelper. */
package android.arch.persistence.db;

import android.content.Context;

/**
 * Declares only getWritableDatabase; the library adds getReadableDatabase, close and more, and its
 * Callback also has onConfigure and onDowngrade.
 */
public interface SupportSQLiteOpenHelper {
    /** Opens the database (creating or migrating it first if needed). */
    SupportSQLiteDatabase getWritableDatabase();

    /** Open-helper configuration: context, file name and the callback that shapes the schema. */
    class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        public Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Told when the database is created, upgraded or opened; version is the schema version. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
