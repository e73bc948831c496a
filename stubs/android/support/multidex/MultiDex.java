/** Stub: stands for MultiDex. This runtime (API 21+ / the JVM under Robolectric)
 *  loads every dex itself, so install has nothing to do. */
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    /** Multidex install: a no-op here. */
    public static void install(Context context) {
    }
}
