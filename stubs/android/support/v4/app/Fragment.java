/** Stub: stands for the support library's Fragment, over android.app.Fragment (Kotlin fragments
 *  override the framework hooks; onDestroyView's support part is the separate hook onViewDestroyed). */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /** The arguments, kept in sync with setArguments. */
    public Bundle args;
    /** Set when the view has been destroyed (the support library's "called" flag). */
    public boolean called;

    /** The host activity as a FragmentActivity (the framework's getActivity is final). */
    public FragmentActivity getFragmentActivity() {
        // The support library's Fragment.getActivity already returns a FragmentActivity; here a
        // separate method casts the framework result instead.
        return (FragmentActivity) getActivity();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.args = args;
    }

    /** Hook called from onDestroyView. */
    public void onViewDestroyed() {
        called = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
