/** Stub: stands for the support library's FragmentManager, over android.app.FragmentManager. */
package android.support.v4.app;

/**
 * Offers only beginTransaction, unlike the support library's manager.
 */
public class FragmentManager {
    /** The framework fragment manager this one hands on to. */
    public final android.app.FragmentManager frameworkManager;

    public FragmentManager(android.app.FragmentManager framework) {
        this.frameworkManager = framework;
    }

    /** Begins a transaction. */
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(frameworkManager);
    }
}
