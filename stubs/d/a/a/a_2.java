/** Stub: stands for dagger-android's HasSupportFragmentInjector (renamed d.a.a.a_2). */
package d.a.a;

import a.b.h.a.j_2;

import d.a.AndroidInjector;

public interface a_2 {
    /** The injector for the activity's support fragments. */
    AndroidInjector<j_2> e();
}
