/** Stub: stands for the lifecycle library's Observer (android.arch.lifecycle.Observer); onChanged(value) receives each value. */
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
