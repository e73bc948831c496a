/*
 * Declares the hero table's two read queries, each returning LiveData that holds the matching
 * list.
 */
package app.superhero.db;

import android.arch.lifecycle.LiveData;

import app.model.Superhero;

import java.util.List;

/**
 * Reads heroes from the Superhero table; each call gives a new LiveData that runs its query when
 * observed.
 */
public interface SuperheroDao {
    /**
     * DatabaseTest expects this to match part of a name regardless of case, and expects a null
     * name to give an empty list.
     */
    LiveData<List<Superhero>> findByName(String name);

    LiveData<List<Superhero>> findAll();
}
