/** Stub: stands for the support library's android.support.v4.app.FragmentActivity; the work is in a.b.h.a.m. */
package android.support.v4.app;

public class FragmentActivity extends a.b.h.a.m {
}
