/** Stub: stands for the navigation library's AppBarConfiguration (renamed b.a.c.d_2): top-level ids and the drawer. */
package b.a.c;

import android.support.v4.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    /** Ids of the top-level destinations (no up button). */
    public final Set<Integer> a;
    /** The drawer opened from top-level destinations, or null. */
    public final DrawerLayout b;

    public d_2(Set<Integer> topLevelIds, DrawerLayout drawerLayout, Object unused1, Object unused2) {
        this.a = new HashSet<>(topLevelIds);
        this.b = drawerLayout;
    }
}
