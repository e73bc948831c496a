/**
 * Stub: stands for dagger-android's AndroidSupportInjection: injects a support fragment from the
 * nearest owner that has a fragment injector.
 */
package dagger.android.support;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.internal.Preconditions;

public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    /** Injects the fragment from the nearest parent fragment, else the activity, else the app, that has a fragment injector. */
    public static void inject(Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        Object owner = fragment.getParentFragment();
        while (owner != null && !(owner instanceof HasSupportFragmentInjector)) {
            owner = ((android.app.Fragment) owner).getParentFragment();
        }
        if (owner == null) {
            Activity activity = fragment.getActivity();
            owner = activity instanceof HasSupportFragmentInjector ? activity : activity != null ? activity.getApplication() : null;
        }
        if (!(owner instanceof HasSupportFragmentInjector)) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        ((HasSupportFragmentInjector) owner).supportFragmentInjector().inject(fragment);
    }
}
