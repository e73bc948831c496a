/** Stub: stands for the navigation library's back stack entry: a destination and its arguments. */
package androidx.navigation;

import android.os.Bundle;

/**
 * Public fields here; the library exposes getDestination() and getArguments() instead.
 */
public final class NavBackStackEntry {
    public final NavDestination destination;
    public final Bundle arguments;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
