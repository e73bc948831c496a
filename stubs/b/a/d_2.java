/** Stub: stands for the navigation library's back stack entry (renamed b.a.d_2): a destination and its arguments. */
package b.a;

import android.os.Bundle;

public final class d_2 {
    public final i_2 a;
    public final Bundle b;

    public d_2(i_2 destination, Bundle arguments) {
        this.a = destination;
        this.b = arguments;
    }
}
