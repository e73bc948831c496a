/** Stub: stands for dagger-android's HasActivityInjector (renamed d.a.c_2). */
package d.a;

import android.app.Activity;

public interface c_2 {
    /** The injector for the application's activities. */
    AndroidInjector<Activity> a();
}
