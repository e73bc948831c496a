/** Stub: stands for the Kotlin runtime's property reference (renamed kit.collections.i_2), over PropertyReference1Impl. */
package kit.collections;

import kotlin.reflect.KDeclarationContainer;

public class i_2 extends kotlin.jvm.internal.PropertyReference1Impl implements f.e.h_2 {
    public i_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
