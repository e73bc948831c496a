package app.di;

import android.app.Application;

import app.superhero.db.SuperheroDao;

import c.d.b.a.h.i.dc;

public final class ApiModuleProvideDatabaseFactory implements d.b.b_2 {
    public final ApiModule module;
    public final e.a.a_2<Application> application;

    @Override
    public Object get() {
        SuperheroDao superheroDao = module.provideDatabase(application.get());
        dc.a(superheroDao, "Cannot return null from a non-@Nullable @Provides method");
        return superheroDao;
    }

    public ApiModuleProvideDatabaseFactory(ApiModule module, e.a.a_2<Application> application) {
        this.module = module;
        this.application = application;
    }

}
