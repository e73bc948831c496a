/** Stub: stands for dagger-android's HasSupportFragmentInjector. */
package dagger.android.support;

import a.b.h.a.j_2;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    /** The injector for the activity's support fragments. */
    AndroidInjector<j_2> supportFragmentInjector();
}
