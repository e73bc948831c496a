/** Stub: stands for the support library's ContextCompat (colour lookup over Context.getColor). */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    /** The colour resource's value under the context's theme. */
    public static int getColor(Context context, int id) {
        // Calls Context.getColor with no pre-API-23 fallback, unlike the support library's helper.
        return context.getColor(id);
    }
}
