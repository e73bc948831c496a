/** Stub: stands for Room's EntityInsertionAdapter (renamed a.a.c.b.b_2); only its constructor is used. */
package a.a.c.b;

public abstract class b_2<T> {
    protected final e_2 database;

    public b_2(e_2 database) {
        this.database = database;
    }
}
