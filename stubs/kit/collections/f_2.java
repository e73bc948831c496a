/** Stub: stands for the Kotlin runtime's Intrinsics (renamed kit.collections.f_2), handing on to kotlin-stdlib. */
package kit.collections;

import kotlin.jvm.internal.Intrinsics;

public class f_2 {
    protected f_2() {
    }

    /** A non-null parameter was null: throws Kotlin's parameter-is-null NullPointerException. */
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** A lateinit property was read before it was set: throws UninitializedPropertyAccessException. */
    public static void c(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Checks that a platform call's value is not null ("expression must not be null"). */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws a NullPointerException (Kotlin's !! on null). */
    public static void a() {
        Intrinsics.throwNpe();
    }

    /** Null-safe equality (Kotlin's ==). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
