/*
 * Subclasses Room's EntityDeletionOrUpdateAdapter so deletes run against the database
 * SuperheroDaoImpl was built with.
 */
package app.superhero.db;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

/** Delete adapter for Superhero. */
public class SuperheroDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public SuperheroDeleteAdapter(SuperheroDaoImpl superheroDaoImpl, RoomDatabase database) {
        super(database);
    }
}
