package app.superhero;

import i.b.d_2;
import i.b.o;
import i.b_2;

import app.model.Superhero;

public interface SuperheroWebService {

    /**
     * The "id" parameter name must match the "{id}" placeholder exactly.
     */
    @d_2("{id}")
    b_2<Superhero> getSuperhero(@o("id") int id);

}
