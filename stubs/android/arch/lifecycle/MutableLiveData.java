/** Stub: stands for the lifecycle library's MutableLiveData (android.arch.lifecycle.MutableLiveData): setValue and postValue made public. */
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    /** setValue: main thread only, observers are called before this returns. */
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** postValue: any thread; the value is set later on the main thread. */
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
