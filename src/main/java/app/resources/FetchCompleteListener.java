/*
 * Handles completion of a remote config fetch. On success it reads the fetched and active config
 * caches through getBlocking. It then writes the fetched set into the active cache when no active
 * set exists or the configs maps differ, and hands the write's completion to an
 * ActivationCompleteListener on the config's executor. Either way it logs whether the fetch
 * succeeded.
 */
package app.resources;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivationCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class FetchCompleteListener<TResult> implements OnCompleteListener<Void> {

    public final FirebaseRemoteConfig remoteConfig;

    public FetchCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        String message;
        if (task.isSuccessful()) {
            // Activate the fetched config unless it is the one already active
            ConfigContainer fetched = remoteConfig.fetchedConfigsCache.getBlocking();
            if (fetched != null) {
                ConfigContainer active = remoteConfig.activatedConfigsCache.getBlocking();
                // A null active set counts as different, so the first successful fetch is always
                // written.
                if (active == null || !fetched.configs.equals(active.configs)) {
                    remoteConfig.activatedConfigsCache.put(fetched).addOnCompleteListener(remoteConfig.executor, new ActivationCompleteListener(remoteConfig));
                }
            }
            message = "Fetch Succeeded!";
        } else {
            message = "Fetch Failed!";
        }
        Log.d("FirebaseRemoteConfig", message);
    }

}
