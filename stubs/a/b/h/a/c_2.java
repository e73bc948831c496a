/** Stub: stands for the support library's back-stack record (renamed a.b.h.a.c_2), the transaction class;
 *  its operations are replayed on a framework android.app.FragmentTransaction at commit. */
package a.b.h.a;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends E {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();
    private final List<Runnable> onCommit = new ArrayList<>();
    private boolean committed;

    public c_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Queues an operation: op 1 add, 2 replace, 3 remove (containerId and tag unused for remove). */
    public void a(int containerId, j_2 fragment, String tag, int op) {
        if (op < 1 || op > 3) {
            throw new IllegalArgumentException("Unknown operation " + op);
        }
        ops.add(new Object[] {containerId, fragment, tag, op});
    }

    /** Runs the runnable once the transaction has been carried out. */
    public void a(Runnable runnable) {
        onCommit.add(runnable);
    }

    @Override
    public int a() {
        return commit(false);
    }

    /** Commits, allowing the state to be lost (for work done after the state is saved). */
    public int b() {
        return commit(true);
    }

    private int commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        FragmentTransaction t = manager.beginTransaction();
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            j_2 fragment = (j_2) op[1];
            String tag = (String) op[2];
            switch ((Integer) op[3]) {
                case 1: t.add(containerId, fragment, tag); break;
                case 2: t.replace(containerId, fragment, tag); break;
                default: t.remove(fragment); break;
            }
        }
        for (Runnable r : onCommit) {
            t.runOnCommit(r);
        }
        return allowStateLoss ? t.commitAllowingStateLoss() : t.commit();
    }
}
