/*
 * Dagger factory with no inputs of its own; each get() returns a new default Gson from ApiModule,
 * and a null result is rejected.
 */
package app.di;

import dagger.internal.Preconditions;

public final class ApiModuleProvideGsonFactory implements dagger.internal.Factory {
    public final ApiModule module;

    @Override
    public Object get() {
        com.google.gson.Gson gson = module.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    public ApiModuleProvideGsonFactory(ApiModule module) {
        this.module = module;
    }
}
