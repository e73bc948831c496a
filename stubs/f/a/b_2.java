/** Stub: stands for Kotlin's empty list (EmptyList, renamed f.a.b_2), handing on to kotlin-stdlib. */
package f.a;

import java.util.List;

public final class b_2 {
    @SuppressWarnings("rawtypes")
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private b_2() {
    }
}
