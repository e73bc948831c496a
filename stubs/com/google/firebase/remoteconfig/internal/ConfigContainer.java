/** Stub: stands for remote config's ConfigContainer, the values container; equal when the values are equal. */
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigContainer {
    /** The values, by key (read-only). */
    public final Map<String, String> configs;

    public ConfigContainer(Map<String, String> values) {
        this.configs = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigContainer && configs.equals(((ConfigContainer) other).configs);
    }

    @Override
    public int hashCode() {
        return configs.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigContainer" + configs;
    }
}
