/*
 * Retrofit call that fetches one Superhero from the relative path given by its id.
 */
package app.superhero;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import app.model.Superhero;

public interface SuperheroWebService {

    @GET("{id}")
    Call<Superhero> getSuperhero(@Path("id") int id);

}
