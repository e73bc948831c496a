/** Stub: stands for Room's EntityInsertionAdapter; only its constructor is used. */
package android.arch.persistence.room;

/**
 * Room's version also has bind and insert methods.
 */
public abstract class EntityInsertionAdapter<T> {
    protected final RoomDatabase database;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }
}
