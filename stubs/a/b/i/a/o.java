/** Stub: stands for appcompat's AppCompatActivity under its renamed name a.b.i.a.o: a(Toolbar) sets the
 *  action bar and m() is up navigation, which the action bar's up button reaches through onNavigateUp. */
package a.b.i.a;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class o extends AppCompatActivity {
    /** Same as setSupportActionBar. */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Up navigation; by default the framework's (parent activity from the manifest). */
    public boolean m() {
        return super.onNavigateUp();
    }

    /** The framework's up button (home item with home-as-up shown) lands here. */
    @Override
    public boolean onNavigateUp() {
        return m();
    }
}
