/** Stub: stands for the navigation library's NavGraph (renamed b.a.k): a destination holding child destinations. */
package b.a;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class k extends i_2 implements Iterable<i_2> {
    /** The start destination's id. */
    public int k;
    private final Map<Integer, i_2> children = new LinkedHashMap<>();

    public k(int id) {
        super(id);
    }

    /** Adds a child destination and makes this graph its parent. */
    public void add(i_2 child) {
        child.c_4 = this;
        children.put(child.d, child);
    }

    /** The direct child with this id, or null. */
    public i_2 f(int id) {
        return children.get(id);
    }

    @Override
    public Iterator<i_2> iterator() {
        return children.values().iterator();
    }
}
