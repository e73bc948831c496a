/** Stub: stands for the observer behind the lifecycle library's Transformations.switchMap (an anonymous class there, with no public name). */
package android.arch.lifecycle;

import android.arch.core.util.Function;

/**
 * Observes the input: each new input value goes through the function to a LiveData, which
 * replaces the previous one as the mediator's source; its values are set on the mediator.
 */
public class SwitchMapObserver<X, Y> implements Observer<X> {
    private final Function<X, LiveData<Y>> function;
    private final MediatorLiveData<Y> mediator;
    private LiveData<Y> current;

    public SwitchMapObserver(Function<X, LiveData<Y>> function, MediatorLiveData<Y> mediator) {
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
