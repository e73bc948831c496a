package app.superhero.db;

import a.a.c.a.b_2;
import a.a.c.b.a.a_2;

public final class SuperheroMigration extends a_2 {

    @Override
    public void a(b_2 database) {
        // The cast fails for any other database type. The three columns are added as nullable, and
        // running this again fails because they already exist.
        a.a.c.a.a.b_2 frameworkDatabase = (a.a.c.a.a.b_2) database;
        //Add column rank
        frameworkDatabase.b.execSQL("ALTER TABLE Superhero ADD COLUMN 'rank' TEXT");
        //Add column likes
        frameworkDatabase.b.execSQL("ALTER TABLE Superhero ADD COLUMN 'likes' INTEGER");
        //Add column thumbUrl
        frameworkDatabase.b.execSQL("ALTER TABLE Superhero ADD COLUMN 'thumbUrl' TEXT");
    }

    public SuperheroMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
