package app.superhero;

import a.a.b.r;

import android.util.Log;

import i.b_2;
import i.d_2;
import i.u;

import app.model.Superhero;

public final class SuperheroCallback implements d_2<Superhero> {
    public final r<Superhero> liveData;

    @Override
    public void a(b_2<Superhero> call, Throwable t) {
        // Failures are only logged; the live data is left unchanged, so observers receive no
        // value.
        Log.e("getSuperheroInfo", "onFailure: " + t.getMessage());
    }

    @Override
    public void a(b_2<Superhero> call, u<Superhero> response) {
        liveData.b(response.b);
    }

    public SuperheroCallback(r<Superhero> liveData) {
        this.liveData = liveData;
    }
}
