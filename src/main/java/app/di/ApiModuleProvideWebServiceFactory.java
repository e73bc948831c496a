/*
 * Dagger factory that assembles the Retrofit web service from a Gson and an OkHttpClient,
 * resolving both providers again on every get().
 */
package app.di;

import dagger.internal.Preconditions;

import app.superhero.SuperheroWebService;

import okhttp3.OkHttpClient;

public final class ApiModuleProvideWebServiceFactory implements dagger.internal.Factory {
    public final ApiModule module;
    public final javax.inject.Provider<com.google.gson.Gson> gson;
    public final javax.inject.Provider<OkHttpClient> okHttpClient;

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the Gson provider runs before the client
        // provider, and a null service fails at the check below.
        SuperheroWebService webService = module.provideWebService(gson.get(), okHttpClient.get());
        Preconditions.checkNotNull(webService, "Cannot return null from a non-@Nullable @Provides method");
        return webService;
    }

    public ApiModuleProvideWebServiceFactory(ApiModule module, javax.inject.Provider<com.google.gson.Gson> gson,
                                                   javax.inject.Provider<OkHttpClient> okHttpClient) {
        this.module = module;
        this.gson = gson;
        this.okHttpClient = okHttpClient;
    }

}
