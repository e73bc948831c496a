/*
 * Builds the objects the injection graph hands out for networking and storage: a default Gson, the
 * Dao taken from SuperheroDatabase, a disk response cache, an HTTP client around that cache, and a
 * Retrofit web service. Each provide method keeps no state, and all but provideDatabase build a
 * new object on every call. The methods chain: the Cache feeds provideOkHttpClient, and that
 * client plus the Gson feed provideWebService. Asking for the service therefore pulls a Cache,
 * then a client, through the factories.
 */
package app.di;

import android.app.Application;

import app.superhero.SuperheroWebService;
import app.superhero.db.SuperheroDao;

import app.network.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.brinemex.shdb.data.db.SuperheroDatabase;

public final class ApiModule {

    public final Gson provideGson() {
        Gson gson = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(gson, "gsonBuilder.create()");
        return gson;
    }

    public final SuperheroDao provideDatabase(Application application) {
        // A null application is rejected before use; the Kotlin check throws with the parameter
        // name, and throw null only ends the branch for the compiler.
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        return SuperheroDatabase.getInstance(application).getDao();
    }

    public final Cache provideCache(Application application) {
        if (application == null) {
            Intrinsics.checkNotNullParameter(null, "application");
            throw null;
        }
        // The cache lives in the app's cache directory with a cap of 10 * 1024 * 1024 = 10,485,760
        // bytes (10 MiB), beyond which OkHttp evicts older entries.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    public final OkHttpClient provideOkHttpClient(Cache cache) {
        if (cache == null) {
            Intrinsics.checkNotNullParameter(null, "cache");
            throw null;
        }
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        // Attaching the cache lets responses with cacheable headers be served again without a
        // network round trip.
        okHttpClient.cache(cache);
        // Host checks go through TrustAllHostnameVerifier, which asks HttpsURLConnection's default
        // verifier on each handshake.
        okHttpClient.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
        OkHttpClient build = okHttpClient.build();
        Intrinsics.checkNotNullExpressionValue(build, "okHttpClient.build()");
        return build;
    }

    public final SuperheroWebService provideWebService(Gson gson,
                                          OkHttpClient okHttpClient) {
        if (gson == null) {
            Intrinsics.checkNotNullParameter(null, "gson");
            throw null;
        }
        if (okHttpClient == null) {
            Intrinsics.checkNotNullParameter(null, "okHttpClient");
            throw null;
        }

        // Retrofit resolves every service path against this base URL, which must end in a slash,
        // and decodes bodies with the supplied Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://superheroapi.com/api/YOUR_API_TOKEN/")
                .client(okHttpClient)
                .addConverterFactory(new GsonConverterFactory(gson))
                .build();
        // create returns a generated proxy typed as Object here, hence the cast on return.
        Object service = retrofit.create(SuperheroWebService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(WebService::class.java)");
        return (SuperheroWebService) service;
    }

}
