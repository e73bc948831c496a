/** Stub: stands for FirebaseRemoteConfig under its renamed name c.d.d.k.a_2; the one instance is shared by both names. */
package c.d.d.k;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class a_2 extends FirebaseRemoteConfig {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /** The shared instance (also FirebaseRemoteConfig.getInstance()). */
    public static a_2 b() {
        return INSTANCE;
    }
}
