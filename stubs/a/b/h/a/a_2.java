/** Stub: stands for the support library's ActivityCompat (renamed a.b.h.a.a_2): requireViewById. */
package a.b.h.a;

import android.app.Activity;
import android.view.View;

public class a_2 {
    /** The activity's view with this id; IllegalArgumentException if there is none. */
    public static View a(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return view;
    }
}
