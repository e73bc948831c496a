/** Stub: stands for the Kotlin runtime's lambda base class (renamed kit.collections.g_2), over kotlin.jvm.internal.Lambda. */
package kit.collections;

public abstract class g_2 extends kotlin.jvm.internal.Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
