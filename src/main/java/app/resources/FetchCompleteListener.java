package app.resources;

import android.util.Log;

import c.d.b.a.h.g.db;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FetchCompleteListener<TResult> implements OnCompleteListener<Void> {

    public final FirebaseRemoteConfig remoteConfig;

    public FetchCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        String message;
        // Only this branch can activate anything; a failed task just logs and leaves the active
        // config as it was.
        if (task.d()) {
            // Activate the fetched config unless it is the one already active
            db fetched = remoteConfig.c_4.b();
            if (fetched != null) {
                db active = remoteConfig.d.b();
                // A null active config counts as different, so a fetched config is activated
                // whenever nothing is active yet.
                if (active == null || !fetched.d.equals(active.d)) {
                    remoteConfig.d.a(fetched).a(remoteConfig.b, new c.d.d.k.h_2(remoteConfig));
                }
            }
            message = "Fetch Succeeded!";
        } else {
            message = "Fetch Failed!";
        }
        // Both outcomes log at debug level under the same tag; this message is the only record of
        // which one happened.
        Log.d("FirebaseRemoteConfig", message);
    }

}
