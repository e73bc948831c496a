/*
 * Adds the rank, likes and thumbUrl columns to an existing Superhero table; the DAO's row mapping
 * looks these columns up by name.
 */
package app.superhero.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;

public final class SuperheroMigration extends Migration {

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The cast accepts only the framework-backed database and throws ClassCastException for
        // any other SupportSQLiteDatabase; delegate is the underlying SQLiteDatabase.
        FrameworkSQLiteDatabase frameworkDatabase = (FrameworkSQLiteDatabase) database;
        //Add column rank
        frameworkDatabase.delegate.execSQL("ALTER TABLE Superhero ADD COLUMN 'rank' TEXT");
        //Add column likes
        frameworkDatabase.delegate.execSQL("ALTER TABLE Superhero ADD COLUMN 'likes' INTEGER");
        //Add column thumbUrl
        frameworkDatabase.delegate.execSQL("ALTER TABLE Superhero ADD COLUMN 'thumbUrl' TEXT");
    }

    /**
     * Room applies migrate when moving the database from startVersion to endVersion.
     */
    public SuperheroMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
