/** Stub: stands for dagger-android's AndroidInjection: injects an activity from its application. */
package dagger.android;

import android.app.Activity;
import android.app.Application;

import dagger.internal.Preconditions;

public final class AndroidInjection {
    private AndroidInjection() {
    }

    /** Injects the activity with the application's activity injector. */
    public static void inject(Activity activity) {
        Preconditions.checkNotNull(activity, "activity");
        Application application = activity.getApplication();
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasActivityInjector.class.getCanonicalName());
        }
        ((HasActivityInjector) application).activityInjector().inject(activity);
    }
}
