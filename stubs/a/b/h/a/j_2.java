/** Stub: stands for the support library's Fragment (renamed a.b.h.a.j_2), over android.app.Fragment.
 *  The framework lifecycle reaches the renamed hooks c, a(inflater, ...), a(view, ...) and O. */
package a.b.h.a;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class j_2 extends Fragment {
    /** The arguments, kept in sync with setArguments. */
    public Bundle i;
    /** Set when the view has been destroyed (the support library's "called" flag). */
    public boolean I;

    /** The host activity as a FragmentActivity. */
    public m e() {
        return (m) getActivity();
    }

    /** The fragment's root view, or null. */
    public View C() {
        return getView();
    }

    /** Sets the arguments. */
    public void m(Bundle args) {
        setArguments(args);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        i = args;
    }

    /** Hook called from onCreate. */
    public void c(Bundle savedInstanceState) {
    }

    /** Hook called from onCreateView; no view by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Hook called from onViewCreated. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** Hook called from onDestroyView. */
    public void O() {
        I = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        i = getArguments();
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O();
    }
}
