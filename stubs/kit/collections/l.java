/** Stub: stands for the Kotlin runtime's Reflection factory (renamed kit.collections.l), handing on to kotlin.jvm.internal.Reflection. */
package kit.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class l {
    public static final l a = new l();

    private l() {
    }

    /** The Kotlin class object of a Java class (the owner a property reference takes). */
    public KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** Registers a property reference and gives it back as a property. */
    public f.e.h_2 a(i_2 property) {
        Reflection.property1(property);
        return property;
    }
}
