package app.superhero;

import android.arch.lifecycle.MutableLiveData;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.Superhero;

public final class SuperheroCallback implements Callback<Superhero> {
    public final MutableLiveData<Superhero> liveData;

    @Override
    public void onFailure(Call<Superhero> call, Throwable t) {
        // Failures are logged and posted as null, as an answer without a body is, so observers
        // learn that no hero came.
        Log.e("getSuperheroInfo", "onFailure: " + t.getMessage());
        liveData.postValue(null);
    }

    @Override
    public void onResponse(Call<Superhero> call, Response<Superhero> response) {
        liveData.postValue(response.body());
    }

    public SuperheroCallback(MutableLiveData<Superhero> liveData) {
        this.liveData = liveData;
    }
}
