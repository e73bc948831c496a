/** Stub: stands for remote config's ConfigCacheClient, the holder of one values container (fetched or active). */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    private volatile ConfigContainer container;

    /** The held container, or null. */
    public ConfigContainer getBlocking() {
        return container;
    }

    /** Holds the container (null clears); the returned task is already complete. */
    public Task<ConfigContainer> put(ConfigContainer newContainer) {
        // Held in memory only, whereas the real client also writes containers to disk.
        container = newContainer;
        Task<ConfigContainer> task = new Task<>();
        task.setResult(newContainer);
        return task;
    }
}
