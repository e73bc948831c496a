package app.di;

import android.app.Application;

import app.superhero.SuperheroWebService;
import app.superhero.db.SuperheroDao;

import c.d.e.G;

import g.D;
import g.I;

import i.w;
import i.y;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import tech.brinemex.shdb.data.db.SuperheroDatabase;

public final class ApiModule {

    public final c.d.e.q provideGson() {
        c.d.e.b.r excluder = c.d.e.b.r.a;
        G serializationPolicy = G.DEFAULT;
        c.d.e.i_2 namingPolicy = c.d.e.i_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        List allFactories = new ArrayList<>();
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        allFactories.addAll(hierarchyFactories);
        c.d.e.q gson = new c.d.e.q(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false, serializationPolicy, allFactories);
        f.b.b.f_2.a(gson, "gsonBuilder.create()");
        return gson;
    }

    public final SuperheroDao provideDatabase(Application application) {
        if (application == null) {
            f.b.b.f_2.a("application");
            throw null;
        }
        return SuperheroDatabase.getInstance(application).getDao();
    }

    public final g.f_2 provideCache(Application application) {
        if (application == null) {
            f.b.b.f_2.a("application");
            throw null;
        }
        return new g.f_2(application.getCacheDir(), 10 * 1024 * 1024);
    }

    public final I provideOkHttpClient(g.f_2 cache) {
        if (cache == null) {
            f.b.b.f_2.a("cache");
            throw null;
        }
        I.a_2 okHttpClient = new I.a_2();
        okHttpClient.j = cache;
        okHttpClient.k_3 = null;
        I build = new I(okHttpClient);
        f.b.b.f_2.a(build, "okHttpClient.build()");
        return build;
    }

    public final SuperheroWebService provideWebService(c.d.e.q gson,
                                          I okHttpClient) {
        if (gson == null) {
            f.b.b.f_2.a("gson");
            throw null;
        }
        if (okHttpClient == null) {
            f.b.b.f_2.a("okHttpClient");
            throw null;
        }

        i.s platform = i.s.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        converterFactories.add(new i.a_2());
        y.a("http://superheroapi.com/api/YOUR_API_TOKEN/", "baseUrl == null");
        D parsedUrl = D.c("http://superheroapi.com/api/YOUR_API_TOKEN/");

        if (parsedUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + "http://superheroapi.com/api/YOUR_API_TOKEN/");
        } else {
            y.a(parsedUrl, "baseUrl == null");
            List<String> pathSegments = parsedUrl.g_4;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + parsedUrl);
            } else {
                i.a.a.a_2 factory = new i.a.a.a_2(gson);
                y.a(factory, "factory == null");
                converterFactories.add(factory);
                I client = okHttpClient;
                y.a(client, "client == null");
                I clientFactory = client;
                y.a(clientFactory, "factory == null");
                D baseUrl = parsedUrl;
                if (parsedUrl == null) {
                    throw new IllegalStateException("Base URL required.");
                } else {
                    I callFactory;
                    if (clientFactory == null) {
                        callFactory = new I(new I.a_2());
                    } else {
                        callFactory = clientFactory;
                    }

                    Executor e = platform.a();
                    List callAdapterFactoriesWithDefault = new ArrayList(callAdapterFactories);
                    callAdapterFactoriesWithDefault.add(platform.a(e));
                    ArrayList converterFactoriesCopy = new ArrayList(converterFactories);
                    w retrofit = new w(callFactory, baseUrl, converterFactoriesCopy, callAdapterFactoriesWithDefault, e, false);
                    Class webService = SuperheroWebService.class;

                    y.a(webService);
                    if (retrofit.f) {
                        i.s defaultPlatform = i.s.a;
                        Method[] methods = webService.getDeclaredMethods();
                        int count = methods.length;
                        for (int index = 0; index < count; ++index) {
                            Method method = methods[index];
                            if (!defaultPlatform.a(method)) {
                                retrofit.a(method);
                            }
                        }
                    }

                    Object service = Proxy.newProxyInstance(webService.getClassLoader(), new Class[]{webService},
                            new i.v(retrofit, webService));
                    f.b.b.f_2.a(service, "retrofit.create(WebService::class.java)");
                    return (SuperheroWebService) service;
                }
            }
        }
    }

}
