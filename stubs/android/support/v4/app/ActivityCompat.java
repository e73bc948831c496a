/** Stub: stands for the support library's ActivityCompat: requireViewById. */
package android.support.v4.app;

import android.app.Activity;
import android.view.View;

public class ActivityCompat {
    /** The activity's view with this id; IllegalArgumentException if there is none. */
    public static View requireViewById(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return view;
    }
}
