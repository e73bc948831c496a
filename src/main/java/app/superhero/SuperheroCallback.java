package app.superhero;

import a.a.b.r;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.Superhero;

public final class SuperheroCallback implements Callback<Superhero> {
    public final r<Superhero> liveData;

    @Override
    public void onFailure(Call<Superhero> call, Throwable t) {
        // Failures are logged and posted as null, as an answer without a body is, so observers
        // learn that no hero came.
        Log.e("getSuperheroInfo", "onFailure: " + t.getMessage());
        liveData.b(null);
    }

    @Override
    public void onResponse(Call<Superhero> call, Response<Superhero> response) {
        liveData.b(response.body());
    }

    public SuperheroCallback(r<Superhero> liveData) {
        this.liveData = liveData;
    }
}
