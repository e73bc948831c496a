/** Stub: stands for the support library's android.support.v4.app.Fragment (Kotlin fragments extend it);
 *  the same type as a.b.h.a.j_2, which does the work over android.app.Fragment. */
package android.support.v4.app;

public class Fragment extends a.b.h.a.j_2 {
}
