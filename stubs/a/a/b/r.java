/** Stub: stands for the lifecycle library's MutableLiveData (renamed a.a.b.r): a(v) sets, b(v) posts. */
package a.a.b;

import android.arch.lifecycle.LiveData;

public class r<T> extends LiveData<T> {
    /** setValue: main thread only, observers are called before this returns. */
    public void a(T value) {
        setValue(value);
    }

    /** postValue: any thread; the value is set later on the main thread. */
    public void b(T value) {
        postValue(value);
    }
}
