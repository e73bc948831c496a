/*
 * Room database implementation that builds the SQLite open helper from Room's configuration and a
 * schema delegate. It tracks changes to the Superhero table and creates the DAO lazily, once per
 * database object.
 */
package tech.brinemex.shdb.data.db;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.content.Context;

import app.superhero.db.SuperheroDao;
import app.superhero.db.SuperheroDaoImpl;
import app.superhero.db.SuperheroSchemaDelegate;

public class SuperheroDatabase_Impl extends SuperheroDatabase {
    public volatile SuperheroDao _superheroDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper drives create, upgrade and open of the file through the schema delegate.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SuperheroSchemaDelegate(this, 2), "304678e854074052df0384160c247707", "4e7ca1f41471d8193630616032c1d9a4");
        Context context = configuration.context;
        String name = configuration.name;
        // Checked before the helper configuration is built, because that configuration needs a
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelperCallback);
        // The actual helper comes from whichever factory the configuration carries.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Observers and invalidation are tracked for the Superhero table only.
        return new InvalidationTracker(this, "Superhero");
    }

    @Override
    public SuperheroDao getDao() {
        // Double-checked creation: the volatile field lets the fast path skip the lock, and the
        // recheck inside the lock keeps two threads from both building a SuperheroDaoImpl.
        if (this._superheroDao != null) {
            return this._superheroDao;
        }
        synchronized (this) {
            if (this._superheroDao == null) {
                this._superheroDao = new SuperheroDaoImpl(this);
            }
        }
        return this._superheroDao;
    }
}
