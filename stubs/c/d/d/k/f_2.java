/** Stub: stands for remote config's settings (FirebaseRemoteConfigSettings, renamed c.d.d.k.f_2). */
package c.d.d.k;

public final class f_2 {
    private final boolean developerMode;

    private f_2(boolean developerMode) {
        this.developerMode = developerMode;
    }

    /** Settings builder. */
    public static final class a_2 {
        private boolean developerMode;

        /** Sets developer mode. */
        public a_2 a(boolean enabled) {
            developerMode = enabled;
            return this;
        }

        /** Builds the settings. */
        public f_2 a() {
            return new f_2(developerMode);
        }
    }
}
