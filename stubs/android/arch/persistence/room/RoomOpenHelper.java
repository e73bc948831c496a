/** Stub: stands for Room's RoomOpenHelper and its schema Delegate. */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;
import android.database.Cursor;

import java.util.List;

/**
 * Creates, migrates and checks the schema through the delegate, and keeps the identity hash in
 * room_master_table (row 42).
 */
public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        writeIdentity(db);
    }

    /**
     * Runs the configured migrations from old to new in order, then validates (its
     * IllegalStateException propagates and the upgrade transaction rolls back). Without a path:
     * drop and recreate, or fail when migrations are required.
     */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<Migration> path = configuration.findPath(oldVersion, newVersion);
        if (path != null) {
            for (Migration migration : path) {
                migration.migrate(db);
            }
            delegate.validateMigration(db);
        } else if (configuration.requireMigration) {
            throw new IllegalStateException("No migration from " + oldVersion + " to " + newVersion);
        } else {
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
        }
        writeIdentity(db);
    }

    /** Checks that the stored identity hash is the current or the legacy one. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        String stored = "";
        try (Cursor table = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            if (table.moveToFirst()) {
                try (Cursor row = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                    if (row.moveToFirst()) {
                        stored = row.getString(0);
                    }
                }
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("Room cannot verify the data integrity: identity hash '" + stored
                    + "' is another schema's (changed schema without a new version?)");
        }
    }

    private void writeIdentity(SupportSQLiteDatabase db) {
        FrameworkSQLiteDatabase framework = (FrameworkSQLiteDatabase) db;
        framework.delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        framework.delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[] {identityHash});
    }

    /** Schema delegate of the generated database: creates the tables, drops them, validates them. */
    public abstract static class Delegate {
        /**
         * Room's Delegate also declares onCreate and onOpen hooks, which Room calls after creating
         * the tables and after the identity check; this stub has neither.
         */
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public abstract void validateMigration(SupportSQLiteDatabase db);
    }
}
