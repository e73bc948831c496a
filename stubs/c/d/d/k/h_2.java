/** Stub: stands for remote config's activation listener (renamed c.d.d.k.h_2): once a container is active it clears the fetched one. */
package c.d.d.k;

import c.d.b.a.h.g.db;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class h_2 implements OnCompleteListener<db> {
    private final FirebaseRemoteConfig remoteConfig;

    public h_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<db> task) {
        if (task.d()) {
            remoteConfig.c_4.a(null);
        }
    }
}
