/** Stub: stands for the Kotlin runtime's Intrinsics under its other renamed name f.b.b.f_2; same members as kit.collections.f_2. */
package f.b.b;

public final class f_2 extends kit.collections.f_2 {
    private f_2() {
    }
}
