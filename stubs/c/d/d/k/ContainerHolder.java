/** Stub: stands for remote config's holder of one values container (fetched or active); b() gets, a(db) puts. */
package c.d.d.k;

import c.d.b.a.h.g.db;

import com.google.android.gms.tasks.Task;

public final class ContainerHolder {
    private volatile db container;

    /** The held container, or null. */
    public db b() {
        return container;
    }

    /** Holds the container (null clears); the returned task is already complete. */
    public Task<db> a(db newContainer) {
        container = newContainer;
        Task<db> task = new Task<>();
        task.setResult(newContainer);
        return task;
    }
}
