/** Stub: stands for MultiDex (renamed a.b.f.a_2). This runtime (API 21+ / the JVM under Robolectric)
 *  loads every dex itself, so install has nothing to do. */
package a.b.f;

import android.content.Context;

public class a_2 {
    /** Multidex install: a no-op here. */
    public static void b(Context context) {
    }
}
