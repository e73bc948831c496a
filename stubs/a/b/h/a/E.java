/** Stub: stands for the support library's FragmentTransaction (renamed a.b.h.a.E). */
package a.b.h.a;

public abstract class E {
    /** Commits the transaction (asynchronously, like the framework's commit); returns its id. */
    public abstract int a();
}
