/** Stub: stands for the observer behind the lifecycle library's Transformations.switchMap (renamed a.a.b.A). */
package a.a.b;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

/**
 * Observes the input: each new input value goes through the function to a LiveData, which
 * replaces the previous one as the mediator's source; its values are set on the mediator.
 */
public class A<X, Y> implements Observer<X> {
    private final Function<X, LiveData<Y>> function;
    private final MediatorLiveData<Y> mediator;
    private LiveData<Y> current;

    public A(Function<X, LiveData<Y>> function, MediatorLiveData<Y> mediator) {
        this.function = function;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(X input) {
        LiveData<Y> next = function.apply(input);
        if (next == current) {
            return;
        }
        if (current != null) {
            mediator.removeSource(current);
        }
        current = next;
        if (next != null) {
            mediator.addSource(next, mediator::setValue);
        }
    }
}
