/** Stub: stands for the support library's FragmentManager (renamed a.b.h.a.q), over android.app.FragmentManager. */
package a.b.h.a;

import android.app.FragmentManager;

public class q {
    /** The framework fragment manager this one hands on to. */
    public final FragmentManager b;

    public q(FragmentManager framework) {
        this.b = framework;
    }

    /** Begins a transaction. */
    public E a() {
        return new c_2(b);
    }
}
