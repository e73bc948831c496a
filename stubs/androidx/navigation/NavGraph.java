/** Stub: stands for the navigation library's NavGraph: a destination holding child destinations. */
package androidx.navigation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    /** The start destination's id. */
    public int startDestId;
    private final Map<Integer, NavDestination> children = new LinkedHashMap<>();

    public NavGraph(int id) {
        super(id);
    }

    /** Adds a child destination and makes this graph its parent. */
    public void addDestination(NavDestination child) {
        child.parent = this;
        children.put(child.id, child);
    }

    /** The direct child with this id, or null. */
    public NavDestination findNode(int id) {
        // Looks only among direct children; the library's findNode also searches the parent
        // graphs.
        return children.get(id);
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return children.values().iterator();
    }
}
