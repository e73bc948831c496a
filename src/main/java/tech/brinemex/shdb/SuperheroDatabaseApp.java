/*
 * Application entry point that sets up dependency injection, remote configuration and the ads SDK,
 * and acts as the source of the activity injector. onCreate runs these in that order: Dagger
 * first, so injected fields exist before anything else; then Remote Config defaults and an
 * asynchronous fetch; then MobileAds with the app ID from resources.
 */
package tech.brinemex.shdb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import app.resources.FetchCompleteListener;
import app.di.DaggerAppComponent;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SuperheroDatabaseApp extends Application implements HasActivityInjector {
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void attachBaseContext(Context base) {
        if (base == null) {
            Intrinsics.checkNotNullParameter(null, "base");
            throw null;
        }
        super.attachBaseContext(base);
        // Installed after super.attachBaseContext, since MultiDex needs the attached base context
        // to find the extra dex files.
        MultiDex.install(this);
    }

    public final void initRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setDeveloperModeEnabled(false);
        remoteConfig.setConfigSettings(settingsBuilder.build());
        Map<String, Object> defaults = new LinkedHashMap<>();
        // Both ad flags default to false, so reads made before any fetched values apply return
        // false.
        defaults.put("view_banner", Boolean.valueOf(false));
        defaults.put("view_fullscreen", Boolean.valueOf(false));
        remoteConfig.setDefaults(defaults);
        // The fetch is asynchronous; its result goes to FetchCompleteListener along with this
        // config instance.
        remoteConfig.fetch().addOnCompleteListener(new FetchCompleteListener(remoteConfig));
    }

    public final void initDagger() {
        DaggerAppComponent.AppComponentBuilder builder = (DaggerAppComponent.AppComponentBuilder) DaggerAppComponent.builder();
        // The component is built with this app and is then asked to inject into it.
        builder.setApplication(this);
        ((DaggerAppComponent) builder.build()).injectApp(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDagger();
        initRemoteConfig();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        DispatchingAndroidInjector<Activity> injector = this.activityInjector;
        if (injector != null) {
            return injector;
        }
        // Reached only when nothing has assigned activityInjector; throws Kotlin's
        // uninitialized-property exception, naming the field.
        Intrinsics.throwUninitializedPropertyAccessException("activityInjector");
        throw null;
    }
}
