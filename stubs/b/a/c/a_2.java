/** Stub: stands for the navigation library's OnNavigatedListener (renamed b.a.c.a_2): told of each new destination. */
package b.a.c;

import android.os.Bundle;

public interface a_2 {
    void a(b.a.g_2 controller, b.a.i_2 destination, Bundle arguments);
}
