/** Stub: stands for the lifecycle library's ComputableLiveData (android.arch.lifecycle.ComputableLiveData). */
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Field liveData is a LiveData that, once observed, runs compute() on the background executor and posts the
 * result to the main thread. invalidate() invalidates: the computation runs again if liveData is observed, or on
 * its next activation otherwise.
 */
public abstract class ComputableLiveData<T> {
    private static final AtomicInteger THREADS = new AtomicInteger();

    /** Where compute() runs: two daemon threads. */
    private static final Executor executor = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "arch_disk_io_" + THREADS.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    });

    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private final MutableLiveData<T> data = new MutableLiveData<T>() {
        @Override
        protected void onActive() {
            executor.execute(ComputableLiveData.this::refresh);
        }
    };

    /**
     * This is a public field here; the library class keeps it private and hands it out through
     * getLiveData().
     */
    public final LiveData<T> liveData = data;

    public ComputableLiveData() {
    }

    /** Computes the value; runs on the executor. */
    protected abstract T compute();

    /** Invalidates the value; from any thread (the check for observers happens on the main thread). */
    public void invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidateOnMainThread();
        } else {
            new Handler(Looper.getMainLooper()).post(this::invalidateOnMainThread);
        }
    }

    private void invalidateOnMainThread() {
        boolean active = data.hasActiveObservers();
        if (invalid.compareAndSet(false, true) && active) {
            executor.execute(this::refresh);
        }
    }

    // Computes while invalid; the loop repeats when an invalidation arrived during a computation.
    private void refresh() {
        boolean computed;
        do {
            computed = false;
            if (computing.compareAndSet(false, true)) {
                try {
                    T value = null;
                    while (invalid.compareAndSet(true, false)) {
                        computed = true;
                        try {
                            value = compute();
                        } catch (RuntimeException | Error e) {
                            // Rethrown on the main thread, as an uncaught failure would crash the app.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                throw new RuntimeException("Exception while computing database live data.", e);
                            });
                            return;
                        }
                    }
                    if (computed) {
                        data.postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            }
        } while (computed && invalid.get());
    }
}
