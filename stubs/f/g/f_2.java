/** Stub: stands for Kotlin's string functions (StringsKt, renamed f.g.f_2), handing on to kotlin-stdlib. */
package f.g;

public final class f_2 {
    private f_2() {
    }

    /** True when the string is empty or only whitespace. */
    public static boolean b(String string) {
        return kotlin.text.StringsKt.isBlank(string);
    }
}
