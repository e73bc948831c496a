/**
 * Stub: stands for Firebase Remote Config (one instance). No server: a fetch reads the
 * console's values from the class-path resource /remote-config.properties (or values a test set) into the fetched
 * container; values read come from the active container, else the defaults, else false / "".
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static final String CONSOLE_RESOURCE = "/remote-config.properties";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static volatile Map<String, String> consoleOverride;
    private static volatile boolean failNextFetch;

    /** The fetched container, waiting for activation. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    /** The active container. */
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    /** Runs activation listeners (on the calling thread). */
    public final Executor executor = Runnable::run;
    private volatile Map<String, Object> defaults = new LinkedHashMap<>();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // "t" reads as false here, unlike Firebase Remote Config, whose getBoolean also takes "t"
        // as true.
        return value != null && value.trim().toLowerCase().matches("true|1|yes|y|on");
    }

    /** The string value, or "". */
    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** Sets the settings. */
    public void setConfigSettings(FirebaseRemoteConfigSettings newSettings) {
        // The settings are only stored, and developer mode changes nothing here, unlike Firebase
        // Remote Config, where it lifts fetch throttling.
        settings = newSettings;
    }

    /** Sets the default values. */
    public void setDefaults(Map<String, Object> newDefaults) {
        defaults = new LinkedHashMap<>(newDefaults);
    }

    /** Fetches the console's values into the fetched container; the task fails if the fetch fails. */
    public Task<Void> fetch() {
        // The task is already complete when fetch returns, unlike Firebase Remote Config, whose
        // fetch completes asynchronously and keeps a minimum fetch interval.
        Task<Void> task = new Task<>();
        try {
            if (failNextFetch) {
                failNextFetch = false;
                throw new IOException("fetch failed (set by a test)");
            }
            fetchedConfigsCache.put(new ConfigContainer(consoleValues()));
        } catch (IOException e) {
            task.setException(e);
            return task;
        }
        task.setResult(null);
        return task;
    }

    private String value(String key) {
        ConfigContainer active = activatedConfigsCache.getBlocking();
        if (active != null && active.configs.containsKey(key)) {
            return active.configs.get(key);
        }
        Object fallback = defaults.get(key);
        return fallback == null ? null : String.valueOf(fallback);
    }

    private static Map<String, String> consoleValues() throws IOException {
        Map<String, String> override = consoleOverride;
        if (override != null) {
            return override;
        }
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(CONSOLE_RESOURCE)) {
            if (in == null) {
                throw new IOException("missing class-path resource " + CONSOLE_RESOURCE);
            }
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            Map<String, String> values = new LinkedHashMap<>();
            for (String name : properties.stringPropertyNames()) {
                values.put(name, properties.getProperty(name));
            }
            return values;
        }
    }

    /** For tests: the console's values for later fetches (null goes back to the properties file). */
    public static void setConsoleValues(Map<String, String> values) {
        consoleOverride = values == null ? null : new LinkedHashMap<>(values);
    }

    /** For tests: makes the next fetch fail, leaving the active values as they are. */
    public static void failNextFetch() {
        failNextFetch = true;
    }

    /** For tests: back to the start (no fetched or active values, no defaults, console from the file). */
    public static void resetForTests() {
        FirebaseRemoteConfig config = getInstance();
        config.fetchedConfigsCache.put(null);
        config.activatedConfigsCache.put(null);
        config.defaults = new LinkedHashMap<>();
        config.settings = null;
        consoleOverride = null;
        failNextFetch = false;
    }
}
