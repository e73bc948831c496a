/** Stub: stands for dagger-android's HasSupportFragmentInjector. */
package dagger.android.support;

import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    /** The injector for the activity's support fragments. */
    AndroidInjector<Fragment> supportFragmentInjector();
}
