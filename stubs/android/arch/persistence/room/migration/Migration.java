/** Stub: stands for Room's Migration: a schema step from one version to another. */
package android.arch.persistence.room.migration;

import android.arch.persistence.db.SupportSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Changes the schema; runs inside the open helper's upgrade transaction. */
    public abstract void migrate(SupportSQLiteDatabase database);
}
