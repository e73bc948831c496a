/** Stub: stands for the support library's FragmentTransaction. */
package android.support.v4.app;

/**
 * Declares only commit, unlike the support library's class.
 */
public abstract class FragmentTransaction {
    /** Commits the transaction (asynchronously, like the framework's commit); returns its id. */
    public abstract int commit();
}
