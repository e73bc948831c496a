/** Stub: stands for the support library's BackStackRecord, the transaction class;
 *  its operations are replayed on a framework android.app.FragmentTransaction at commit. */
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    private final android.app.FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();
    private final List<Runnable> onCommit = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Queues an operation: op 1 add, 2 replace, 3 remove (containerId and tag unused for remove). */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // The support record also has hide, show, detach and attach codes, and it refuses to
        // change a fragment's tag or container; none of that is checked here.
        if (op < 1 || op > 3) {
            throw new IllegalArgumentException("Unknown operation " + op);
        }
        ops.add(new Object[] {containerId, fragment, tag, op});
    }

    /** Runs the runnable once the transaction has been carried out. */
    public void runOnCommit(Runnable runnable) {
        onCommit.add(runnable);
    }

    @Override
    public int commit() {
        return commit(false);
    }

    /** Commits, allowing the state to be lost (for work done after the state is saved). */
    public int commitAllowingStateLoss() {
        return commit(true);
    }

    private int commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        android.app.FragmentTransaction t = manager.beginTransaction();
        for (Object[] op : ops) {
            int containerId = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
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
