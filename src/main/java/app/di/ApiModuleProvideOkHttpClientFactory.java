/*
 * Dagger factory that takes a Cache from its provider at each get() and builds an OkHttpClient
 * around it, so every call yields a new client.
 */
package app.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModuleProvideOkHttpClientFactory implements dagger.internal.Factory {
    public final ApiModule module;
    public final javax.inject.Provider<okhttp3.Cache> cache;

    @Override
    public Object get() {
        // cache.get() runs first, so a failing Cache provider stops the client from being built at
        // all.
        OkHttpClient okHttpClient = module.provideOkHttpClient(cache.get());
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    public ApiModuleProvideOkHttpClientFactory(ApiModule module, javax.inject.Provider<okhttp3.Cache> cache) {
        this.module = module;
        this.cache = cache;
    }

}
