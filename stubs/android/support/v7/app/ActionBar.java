/** Stub: stands for the appcompat ActionBar, wrapping the framework android.app.ActionBar
 *  (c(boolean) = show home as up, a(CharSequence) = title). */
package android.support.v7.app;

public class ActionBar {
    /** The framework action bar. */
    public final android.app.ActionBar b;

    public ActionBar(android.app.ActionBar framework) {
        this.b = framework;
    }

    /** Shows or hides the up (home-as-up) button. */
    public void c(boolean showHomeAsUp) {
        b.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        b.setTitle(title);
    }
}
