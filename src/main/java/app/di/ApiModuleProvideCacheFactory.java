package app.di;

import android.app.Application;

import c.d.b.a.h.i.dc;

public final class ApiModuleProvideCacheFactory implements d.b.b_2 {
    public final ApiModule module;
    public final e.a.a_2<Application> application;

    @Override
    public Object get() {
        g.f_2 cache = module.provideCache(application.get());
        dc.a(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }

    public ApiModuleProvideCacheFactory(ApiModule module, e.a.a_2<Application> application) {
        this.module = module;
        this.application = application;
    }

}
