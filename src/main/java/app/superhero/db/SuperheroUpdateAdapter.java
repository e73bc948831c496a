/*
 * Subclasses Room's EntityDeletionOrUpdateAdapter so updates run against the database
 * SuperheroDaoImpl was built with.
 */
package app.superhero.db;

import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

/** Update adapter for Superhero. */
public class SuperheroUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public SuperheroUpdateAdapter(SuperheroDaoImpl superheroDaoImpl, RoomDatabase database) {
        super(database);
    }
}
