package app.superhero.db;

import a.a.c.b.e_2;
import a.a.c.b.h_2;

/** Delete adapter for Superhero. */
public class SuperheroDeleteAdapter extends h_2 {
    /**
     * Built once for each SuperheroDaoImpl, like the insert and update adapters.
     */
    public SuperheroDeleteAdapter(SuperheroDaoImpl superheroDaoImpl, e_2 database) {
        super(database);
    }
}
