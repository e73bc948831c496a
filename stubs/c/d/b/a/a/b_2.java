/** Stub: stands for the ads SDK's AdListener (renamed c.d.b.a.a.b_2); every callback does nothing by default. */
package c.d.b.a.a;

public abstract class b_2 {
    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** User left the application. */
    public void c() {
    }

    /** Ad opened. */
    public void d() {
    }

    /** Ad loaded. */
    public void e() {
    }

    /** Ad clicked. */
    public void f() {
    }
}
