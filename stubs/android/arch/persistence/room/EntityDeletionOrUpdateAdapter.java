/** Stub: stands for Room's EntityDeletionOrUpdateAdapter; only its constructor is used. */
package android.arch.persistence.room;

/**
 * Room's version is generic, with handle methods.
 */
public abstract class EntityDeletionOrUpdateAdapter {
    protected final RoomDatabase database;

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        this.database = database;
    }
}
