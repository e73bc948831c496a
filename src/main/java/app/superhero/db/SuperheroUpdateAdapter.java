package app.superhero.db;

import a.a.c.b.e_2;
import a.a.c.b.h_2;

/** Update adapter for Superhero. */
public class SuperheroUpdateAdapter extends h_2 {
    /**
     * Built once for each SuperheroDaoImpl, sharing its database with the other adapters.
     */
    public SuperheroUpdateAdapter(SuperheroDaoImpl superheroDaoImpl, e_2 database) {
        super(database);
    }
}
