/** Stub: stands for the navigation library's NavDestination: an id, a label and the fragment class it shows. */
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayDeque;

/**
 * Fields are public here, and className sits on this base class; in the library it belongs to
 * FragmentNavigator.Destination.
 */
public class NavDestination {
    /** The id. */
    public int id;
    /** The graph holding this destination, null for the root. */
    public NavGraph parent;
    /** The title shown for it, or null. */
    public CharSequence label;
    /** The fragment class shown for it (fully qualified), or null. */
    public String className;

    public NavDestination(int id) {
        this.id = id;
    }

    /** The ids from the root graph down to this destination. */
    public int[] buildDeepLinkIds() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (NavDestination node = this; node != null; node = node.parent) {
            ids.addFirst(node.id);
        }
        int[] result = new int[ids.size()];
        int index = 0;
        for (int id : ids) {
            result[index++] = id;
        }
        return result;
    }

    /** The resource entry name of an id, or the number when it names no resource. */
    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
