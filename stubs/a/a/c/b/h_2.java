/** Stub: stands for Room's EntityDeletionOrUpdateAdapter (renamed a.a.c.b.h_2); only its constructor is used. */
package a.a.c.b;

public abstract class h_2 {
    protected final e_2 database;

    public h_2(e_2 database) {
        this.database = database;
    }
}
