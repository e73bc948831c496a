/** Stub: stands for the navigation library's NavDestination (renamed b.a.i_2): an id, a label and the fragment class it shows. */
package b.a;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayDeque;

public class i_2 {
    /** The id. */
    public int d;
    /** The graph holding this destination, null for the root. */
    public k c_4;
    /** The title shown for it, or null. */
    public CharSequence label;
    /** The fragment class shown for it (fully qualified), or null. */
    public String className;

    public i_2(int id) {
        this.d = id;
    }

    /** The ids from the root graph down to this destination. */
    public int[] a() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (i_2 node = this; node != null; node = node.c_4) {
            ids.addFirst(node.d);
        }
        int[] result = new int[ids.size()];
        int index = 0;
        for (int id : ids) {
            result[index++] = id;
        }
        return result;
    }

    /** The resource entry name of an id, or the number when it names no resource. */
    public static String a(Context context, int id) {
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
