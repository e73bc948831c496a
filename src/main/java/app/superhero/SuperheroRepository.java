package app.superhero;

import android.arch.lifecycle.MutableLiveData;

import android.arch.lifecycle.LiveData;

import app.model.Superhero;

import app.superhero.db.SuperheroDao;

public final class SuperheroRepository {
    public final SuperheroWebService webService;
    public final SuperheroDao superheroDao;

    public SuperheroRepository(SuperheroWebService webService, SuperheroDao superheroDao) {
        this.webService = webService;
        this.superheroDao = superheroDao;
    }

    /**
     * Returns at once with a new holder for each call; SuperheroCallback fills it later, with null
     * on failure.
     */
    public final LiveData<Superhero> fetchSuperhero(int id) {
        MutableLiveData<Superhero> superheroInfo = new MutableLiveData<>();
        webService.getSuperhero(id).enqueue(new SuperheroCallback(superheroInfo));
        return superheroInfo;
    }

}
