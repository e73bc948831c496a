/** Stub: stands for a string-concatenation helper (renamed c.b.a.a.a_2). */
package c.b.a.a;

public final class a_2 {
    private a_2() {
    }

    /** Joins three strings. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
