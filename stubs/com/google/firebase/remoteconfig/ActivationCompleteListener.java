/** Stub: stands for remote config's activation listener: once a container is active it clears the fetched one. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivationCompleteListener implements OnCompleteListener<ConfigContainer> {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivationCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<ConfigContainer> task) {
        if (task.isSuccessful()) {
            remoteConfig.fetchedConfigsCache.put(null);
        }
    }
}
