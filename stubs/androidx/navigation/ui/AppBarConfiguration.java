/** Stub: stands for the navigation library's AppBarConfiguration: top-level ids and the drawer. */
package androidx.navigation.ui;

import android.support.v4.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {
    /** Ids of the top-level destinations (no up button). */
    public final Set<Integer> topLevelDestinations;
    /** The drawer opened from top-level destinations, or null. */
    public final DrawerLayout drawerLayout;

    /**
     * Both trailing arguments are ignored; the library builds this only through its Builder.
     */
    public AppBarConfiguration(Set<Integer> topLevelIds, DrawerLayout drawerLayout, Object unused1, Object unused2) {
        this.topLevelDestinations = new HashSet<>(topLevelIds);
        this.drawerLayout = drawerLayout;
    }
}
