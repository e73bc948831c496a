/** Stub: stands for the navigation library's NavController (renamed b.a.g_2): a graph, a back stack of entries and listeners. */
package b.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class g_2 {

    /** Shows the destination of the top entry (null: show nothing). */
    public interface Host {
        void show(d_2 top);
    }

    public final Context a;
    public Activity b_4;
    /** The back stack, bottom first: the graph(s), then the destination shown. */
    public final ArrayDeque<d_2> h = new ArrayDeque<>();
    /** Destination listeners. */
    public final List<b.a.c.a_2> k = new ArrayList<>();
    /** Shows destinations (set by the host fragment). */
    public Host host;
    private k graph;

    public g_2(Context context, Activity activity) {
        this.a = context;
        this.b_4 = activity;
    }

    /** The graph, or null before setGraph. */
    public k c() {
        return graph;
    }

    /** The current destination, or null when the back stack is empty. */
    public i_2 b() {
        return h.isEmpty() ? null : h.peekLast().a;
    }

    /** Sets the graph and shows its start destination (entering nested start graphs). */
    public void setGraph(k newGraph, Bundle startArgs) {
        graph = newGraph;
        h.clear();
        i_2 node = newGraph;
        while (node instanceof k) {
            k g = (k) node;
            h.add(new d_2(g, null));
            node = g.f(g.k);
            if (node == null) {
                throw new IllegalArgumentException("navigation destination " + i_2.a(a, g.k)
                        + " is not a direct child of this NavGraph");
            }
        }
        h.add(new d_2(node, startArgs));
        showTop();
        a();
    }

    /** Pops entries down to the destination destId (it too when inclusive); true if anything was popped. */
    public boolean a(int destId, boolean inclusive) {
        int count = 0;
        boolean found = false;
        for (Iterator<d_2> it = h.descendingIterator(); it.hasNext(); ) {
            d_2 entry = it.next();
            if (entry.a.d == destId) {
                found = true;
                if (inclusive) {
                    count++;
                }
                break;
            }
            count++;
        }
        if (!found) {
            Log.i("NavController", "Ignoring popBackStack to destination " + i_2.a(a, destId)
                    + " as it was not found on the current back stack");
            return false;
        }
        for (int i = 0; i < count; i++) {
            h.removeLast();
        }
        if (count > 0) {
            showTop();
        }
        return count > 0;
    }

    /** Drops graphs left on top of the stack, then tells the listeners the current entry; false if none. */
    public boolean a() {
        while (!h.isEmpty() && h.peekLast().a instanceof k) {
            h.removeLast();
        }
        if (h.isEmpty()) {
            return false;
        }
        d_2 top = h.peekLast();
        for (b.a.c.a_2 listener : new ArrayList<>(k)) {
            listener.a(this, top.a, top.b);
        }
        return true;
    }

    private void showTop() {
        if (host != null) {
            d_2 top = h.peekLast();
            host.show(top == null || top.a instanceof k ? null : top);
        }
    }
}
