/** Stub: stands for Kotlin's Unit (renamed f.f_2), handing on to kotlin.Unit. */
package f;

public final class f_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private f_2() {
    }
}
