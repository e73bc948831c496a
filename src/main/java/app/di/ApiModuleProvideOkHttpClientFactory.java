package app.di;

import c.d.b.a.h.i.dc;

import g.I;

public final class ApiModuleProvideOkHttpClientFactory implements d.b.b_2 {
    public final ApiModule module;
    public final e.a.a_2<g.f_2> cache;

    @Override
    public Object get() {
        I okHttpClient = module.provideOkHttpClient(cache.get());
        dc.a(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    public ApiModuleProvideOkHttpClientFactory(ApiModule module, e.a.a_2<g.f_2> cache) {
        this.module = module;
        this.cache = cache;
    }

}
