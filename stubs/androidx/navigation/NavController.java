/** Stub: stands for the navigation library's NavController: a graph, a back stack of entries and listeners. */
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * There is no navigate(): the library pushes new entries through it, while here the stack changes
 * only through setGraph and popping.
 */
public class NavController {

    /** Shows the destination of the top entry (null: show nothing). */
    public interface Host {
        void show(NavBackStackEntry top);
    }

    /** Told of each new destination. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final Context context;
    public Activity activity;
    /** The back stack, bottom first: the graph(s), then the destination shown. */
    public final ArrayDeque<NavBackStackEntry> backStack = new ArrayDeque<>();
    /** Destination listeners. */
    public final List<OnDestinationChangedListener> onDestinationChangedListeners = new ArrayList<>();
    /** Shows destinations (set by the host fragment). */
    public Host host;
    private NavGraph graph;

    /**
     * Takes the activity as an argument; the library's constructor takes only a Context and finds
     * the activity by unwrapping it.
     */
    public NavController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** The graph, or null before setGraph. */
    public NavGraph getGraph() {
        return graph;
    }

    /** The current destination, or null when the back stack is empty. */
    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.peekLast().destination;
    }

    /** Sets the graph and shows its start destination (entering nested start graphs). */
    public void setGraph(NavGraph newGraph, Bundle startArgs) {
        graph = newGraph;
        backStack.clear();
        NavDestination node = newGraph;
        while (node instanceof NavGraph) {
            NavGraph g = (NavGraph) node;
            backStack.add(new NavBackStackEntry(g, null));
            node = g.findNode(g.startDestId);
            if (node == null) {
                throw new IllegalArgumentException("navigation destination " + NavDestination.getDisplayName(context, g.startDestId)
                        + " is not a direct child of this NavGraph");
            }
        }
        backStack.add(new NavBackStackEntry(node, startArgs));
        showTop();
        dispatchOnDestinationChanged();
    }

    /** Pops entries down to the destination destId (it too when inclusive); true if anything was popped. */
    public boolean popBackStackInternal(int destId, boolean inclusive) {
        int count = 0;
        boolean found = false;
        for (Iterator<NavBackStackEntry> it = backStack.descendingIterator(); it.hasNext(); ) {
            NavBackStackEntry entry = it.next();
            if (entry.destination.id == destId) {
                found = true;
                if (inclusive) {
                    count++;
                }
                break;
            }
            count++;
        }
        if (!found) {
            Log.i("NavController", "Ignoring popBackStack to destination " + NavDestination.getDisplayName(context, destId)
                    + " as it was not found on the current back stack");
            return false;
        }
        for (int i = 0; i < count; i++) {
            backStack.removeLast();
        }
        if (count > 0) {
            showTop();
        }
        return count > 0;
    }

    /** Drops graphs left on top of the stack, then tells the listeners the current entry; false if none. */
    public boolean dispatchOnDestinationChanged() {
        while (!backStack.isEmpty() && backStack.peekLast().destination instanceof NavGraph) {
            backStack.removeLast();
        }
        if (backStack.isEmpty()) {
            return false;
        }
        NavBackStackEntry top = backStack.peekLast();
        // Listeners hear only of changes dispatched here; adding one to the list does not call it
        // with the current destination, as the library's addOnDestinationChangedListener does.
        for (OnDestinationChangedListener listener : new ArrayList<>(onDestinationChangedListeners)) {
            listener.onDestinationChanged(this, top.destination, top.arguments);
        }
        return true;
    }

    private void showTop() {
        if (host != null) {
            NavBackStackEntry top = backStack.peekLast();
            host.show(top == null || top.destination instanceof NavGraph ? null : top);
        }
    }
}
