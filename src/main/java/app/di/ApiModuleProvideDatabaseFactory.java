/*
 * Dagger factory that takes the Application from its provider at each get() and returns the Dao
 * from ApiModule.provideDatabase.
 */
package app.di;

import android.app.Application;

import app.superhero.db.SuperheroDao;

import dagger.internal.Preconditions;

public final class ApiModuleProvideDatabaseFactory implements dagger.internal.Factory {
    public final ApiModule module;
    public final javax.inject.Provider<Application> application;

    @Override
    public Object get() {
        SuperheroDao superheroDao = module.provideDatabase(application.get());
        // A null Dao throws here with the message, so callers of get() never receive null.
        Preconditions.checkNotNull(superheroDao, "Cannot return null from a non-@Nullable @Provides method");
        return superheroDao;
    }

    public ApiModuleProvideDatabaseFactory(ApiModule module, javax.inject.Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

}
