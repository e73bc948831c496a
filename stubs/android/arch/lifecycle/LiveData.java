/** Stub: stands for the lifecycle library's LiveData; values reach observers on the main thread. */
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final List<Registration> observers = new CopyOnWriteArrayList<>();
    private final Object pendingLock = new Object();
    private volatile Object data = NOT_SET;
    private Object pending = NOT_SET;
    private int version;

    /**
     * Registers an observer and hands it the current value at once if one is set. The lifecycle
     * owner is ignored: observers stay active until removed (no STARTED/DESTROYED tracking).
     */
    public void observe(Object owner, Observer<? super T> observer) {
        assertMainThread("observe");
        for (Registration registration : observers) {
            // A repeat add just returns, whatever the owner. The library returns only for the same
            // owner and throws IllegalArgumentException for a different one.
            if (registration.observer == observer) {
                return;
            }
        }
        Registration registration = new Registration(observer);
        observers.add(registration);
        if (observers.size() == 1) {
            onActive();
        }
        if (data != NOT_SET && registration.active) {
            registration.deliver();
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        assertMainThread("removeObserver");
        for (Registration registration : observers) {
            if (registration.observer == observer) {
                registration.active = false;
                observers.remove(registration);
                if (observers.isEmpty()) {
                    onInactive();
                }
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    public boolean hasActiveObservers() {
        // True while any observer is registered. The library counts only observers whose owner is
        // at least STARTED, or that were added with observeForever.
        return !observers.isEmpty();
    }

    /** Times the value was set; lets a mediator skip a value it has already seen. */
    public int getVersion() {
        return version;
    }

    /** Sets the value and dispatches it to every observer; main thread only. */
    protected void setValue(T value) {
        assertMainThread("setValue");
        version++;
        data = value;
        // A snapshot, so observers may add or remove observers while being called.
        for (Registration registration : new ArrayList<>(observers)) {
            if (registration.active) {
                registration.deliver();
            }
        }
    }

    /** Hands the value to the main thread; of several posts before it runs, only the last is set. */
    protected void postValue(T value) {
        boolean post;
        synchronized (pendingLock) {
            post = pending == NOT_SET;
            pending = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(this::setPending);
        }
    }

    @SuppressWarnings("unchecked")
    private void setPending() {
        Object value;
        synchronized (pendingLock) {
            value = pending;
            pending = NOT_SET;
        }
        setValue((T) value);
    }

    /** Called when the first observer is added. */
    protected void onActive() {
    }

    /** Called when the last observer is removed. */
    protected void onInactive() {
    }

    private static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    private final class Registration {
        final Observer<? super T> observer;
        boolean active = true;
        int lastVersion = -1;

        Registration(Observer<? super T> observer) {
            this.observer = observer;
        }

        // Each value is delivered once per observer, even when a nested setValue got there first.
        @SuppressWarnings("unchecked")
        void deliver() {
            if (lastVersion == version) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }
}
