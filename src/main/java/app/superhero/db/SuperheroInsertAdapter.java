package app.superhero.db;

import a.a.c.b.b_2;
import a.a.c.b.e_2;

import app.model.Superhero;

/** Insert adapter for Superhero. */
public class SuperheroInsertAdapter extends b_2<Superhero> {
    /**
     * Created by the SuperheroDaoImpl constructor with the database that DAO queries.
     */
    public SuperheroInsertAdapter(SuperheroDaoImpl superheroDaoImpl, e_2 database) {
        super(database);
    }
}
