/*
 * Answers Superhero queries with LiveData lists that refresh themselves. Each query method
 * acquires its own RoomSQLiteQuery, binds any argument and hands it to a ComputableLiveData
 * subclass that runs and owns it; those subclasses share the splitter here for list columns.
 */
package app.superhero.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;

import app.model.Superhero;

import java.util.List;

public class SuperheroDaoImpl implements SuperheroDao {

    public final StringSplitter splitter = new StringSplitter();
    public final RoomDatabase database;

    public SuperheroDaoImpl(RoomDatabase database) {
        this.database = database;
        new SuperheroInsertAdapter(this, database);
        new SuperheroDeleteAdapter(this, database);
        new SuperheroUpdateAdapter(this, database);
    }

    @Override
    public LiveData<List<Superhero>> findByName(String name) {
        // The name is wrapped in % on both sides for a substring match, so "man" matches "Batman";
        // a null name makes the pattern NULL, which matches no row.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM Superhero WHERE name LIKE '%' || ? || '%'", 1);
        // Query arguments are numbered from 1, matching the single ? placeholder.
        int _argIndex = 1;
        // Binding types: 1 is null, 4 is a string.
        if (name == null) {
            _stmt.bindingTypes[_argIndex] = 1;
        } else {
            _stmt.bindingTypes[_argIndex] = 4;
            _stmt.stringBindings[_argIndex] = name;
        }
        return new FilteredSuperheroLiveData(this, _stmt).liveData;
    }

    @Override
    public LiveData<List<Superhero>> findAll() {
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM Superhero", 0);
        // Each call acquires a fresh statement, which the new live data keeps until it is
        // finalized.
        return new AllSuperheroLiveData(this, _stmt).liveData;
    }

}
