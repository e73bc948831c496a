/** Stub: stands for the appcompat ActionBar, wrapping the framework android.app.ActionBar. */
package android.support.v7.app;

/**
 * The appcompat ActionBar is abstract and has no framework action bar inside; this one only hands
 * calls on.
 */
public class ActionBar {
    /** The framework action bar. */
    public final android.app.ActionBar frameworkActionBar;

    public ActionBar(android.app.ActionBar framework) {
        this.frameworkActionBar = framework;
    }

    /** Shows or hides the up (home-as-up) button. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        frameworkActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the title. */
    public void setTitle(CharSequence title) {
        frameworkActionBar.setTitle(title);
    }
}
