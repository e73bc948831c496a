package app.di;

import c.d.b.a.h.i.dc;

import app.superhero.SuperheroWebService;

import g.I;

public final class ApiModuleProvideWebServiceFactory implements d.b.b_2 {
    public final ApiModule module;
    public final e.a.a_2<c.d.e.q> gson;
    public final e.a.a_2<I> okHttpClient;

    @Override
    public Object get() {
        SuperheroWebService webService = module.provideWebService(gson.get(), okHttpClient.get());
        dc.a(webService, "Cannot return null from a non-@Nullable @Provides method");
        return webService;
    }

    public ApiModuleProvideWebServiceFactory(ApiModule module, e.a.a_2<c.d.e.q> gson,
                                                   e.a.a_2<I> okHttpClient) {
        this.module = module;
        this.gson = gson;
        this.okHttpClient = okHttpClient;
    }

}
