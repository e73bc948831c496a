/*
 * Dagger factory that takes the Application from its provider at each get() and hands it to
 * ApiModule.provideCache.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ApiModuleProvideCacheFactory implements dagger.internal.Factory {
    public final ApiModule module;
    public final javax.inject.Provider<Application> application;

    @Override
    public Object get() {
        okhttp3.Cache cache = module.provideCache(application.get());
        // Every get() builds a new Cache, and a null result fails here with this message instead
        // of reaching callers.
        Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }

    public ApiModuleProvideCacheFactory(ApiModule module, javax.inject.Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

}
