/** Stub: stands for Room's RoomOpenHelper (renamed a.a.c.b.f_2) and its schema Delegate (f_2.a_2). */
package a.a.c.b;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.database.Cursor;

import java.util.List;

/**
 * Creates, migrates and checks the schema through the delegate, and keeps the identity hash in
 * room_master_table (row 42).
 */
public class f_2 extends SupportSQLiteOpenHelper.Callback {
    private final a.a.c.b.a_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public f_2(a.a.c.b.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.a(db);
        writeIdentity(db);
    }

    /**
     * Runs the configured migrations from old to new in order, then validates (its
     * IllegalStateException propagates and the upgrade transaction rolls back). Without a path:
     * drop and recreate, or fail when migrations are required.
     */
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        List<a.a.c.b.a.a_2> path = configuration.findPath(oldVersion, newVersion);
        if (path != null) {
            for (a.a.c.b.a.a_2 migration : path) {
                migration.a(db);
            }
            delegate.c(db);
        } else if (configuration.requireMigration) {
            throw new IllegalStateException("No migration from " + oldVersion + " to " + newVersion);
        } else {
            delegate.b(db);
            delegate.a(db);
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

    /** Schema delegate of the generated database: a creates the tables, b drops them, c validates. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c(SupportSQLiteDatabase db);
    }
}
