/**
 * Stub: stands for Firebase Remote Config (also named c.d.d.k.a_2, its one instance). No server: a fetch reads the
 * console's values from the class-path resource /remote-config.properties (or values a test set) into the fetched
 * container; values read come from the active container, else the defaults, else false / "".
 */
package com.google.firebase.remoteconfig;

import c.d.b.a.h.g.db;
import c.d.d.k.ContainerHolder;
import c.d.d.k.f_2;

import com.google.android.gms.tasks.Task;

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
    private static volatile Map<String, String> consoleOverride;
    private static volatile boolean failNextFetch;

    /** The fetched container, waiting for activation. */
    public final ContainerHolder c_4 = new ContainerHolder();
    /** The active container. */
    public final ContainerHolder d = new ContainerHolder();
    /** Runs activation listeners (on the calling thread). */
    public final Executor b = Runnable::run;
    private volatile Map<String, Object> defaults = new LinkedHashMap<>();
    private volatile f_2 settings;

    protected FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return c.d.d.k.a_2.b();
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && value.trim().toLowerCase().matches("true|1|yes|y|on");
    }

    /** Same as getBoolean. */
    public boolean a(String key) {
        return getBoolean(key);
    }

    /** The string value, or "". */
    public String b(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** Sets the settings. */
    public void a(f_2 newSettings) {
        settings = newSettings;
    }

    /** Sets the default values. */
    public void a(Map<String, Object> newDefaults) {
        defaults = new LinkedHashMap<>(newDefaults);
    }

    /** Fetches the console's values into the fetched container; the task fails if the fetch fails. */
    public Task<Void> a() {
        Task<Void> task = new Task<>();
        try {
            if (failNextFetch) {
                failNextFetch = false;
                throw new IOException("fetch failed (set by a test)");
            }
            c_4.a(new db(consoleValues()));
        } catch (IOException e) {
            task.setException(e);
            return task;
        }
        task.setResult(null);
        return task;
    }

    private String value(String key) {
        db active = d.b();
        if (active != null && active.d.containsKey(key)) {
            return active.d.get(key);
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
        config.c_4.a(null);
        config.d.a(null);
        config.defaults = new LinkedHashMap<>();
        config.settings = null;
        consoleOverride = null;
        failNextFetch = false;
    }
}
