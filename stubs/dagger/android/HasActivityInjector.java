/** Stub: stands for dagger-android's HasActivityInjector. */
package dagger.android;

import android.app.Activity;

public interface HasActivityInjector {
    /** The injector for the application's activities. */
    AndroidInjector<Activity> activityInjector();
}
