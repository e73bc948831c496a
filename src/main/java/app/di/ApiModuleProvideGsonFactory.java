package app.di;

import c.d.b.a.h.i.dc;

public final class ApiModuleProvideGsonFactory implements d.b.b_2  {
    public final ApiModule module;

    @Override
    public Object get() {
        c.d.e.q gson = module.provideGson();
        dc.a(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }

    public ApiModuleProvideGsonFactory(ApiModule module) {
        this.module = module;
    }
}
