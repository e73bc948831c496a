/*
 * Subclasses Room's EntityInsertionAdapter for Superhero, tied to the database that
 * SuperheroDaoImpl passes in when it is constructed.
 */
package app.superhero.db;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import app.model.Superhero;

/** Insert adapter for Superhero. */
public class SuperheroInsertAdapter extends EntityInsertionAdapter<Superhero> {
    public SuperheroInsertAdapter(SuperheroDaoImpl superheroDaoImpl, RoomDatabase database) {
        super(database);
    }
}
