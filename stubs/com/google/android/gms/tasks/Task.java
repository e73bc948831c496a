/** Stub: stands for the Play services tasks' Task: completes once, then tells its listeners. */
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** True when the task completed successfully. */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** Calls the listener at once if complete, else on completion. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // The listener runs on the thread that adds it or completes the task, unlike the Play
        // services Task, which runs it on the main thread.
        return addOnCompleteListener(Runnable::run, listener);
    }

    /** Calls the listener through the executor at once if complete, else on completion. */
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /** Completes successfully with a result (used by the stubs that make tasks). */
    public void setResult(T value) {
        finish(value, null);
    }

    /** Completes with a failure (used by the stubs that make tasks). */
    public void setException(Exception failure) {
        finish(null, failure == null ? new Exception("task failed") : failure);
    }

    private void finish(T value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : toRun) {
            call.run();
        }
    }
}
