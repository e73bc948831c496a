/** Stub: stands for Room's Migration (renamed a.a.c.b.a.a_2): a schema step from one version to another. */
package a.a.c.b.a;

import android.arch.persistence.db.SupportSQLiteDatabase;

public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Changes the schema; runs inside the open helper's upgrade transaction. */
    public abstract void a(SupportSQLiteDatabase database);
}
