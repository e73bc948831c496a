/** Stub: stands for the lifecycle library's MediatorLiveData (android.arch.lifecycle.MediatorLiveData). */
package android.arch.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Listens to its sources only while it has observers itself: the first observer plugs every
 * source in, the last one leaving unplugs them. A source added while active is observed at once.
 */
public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Source<?>> sources = new LinkedHashMap<>();

    /** Adds a source; onChanged receives its values while this mediator is active. */
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Source<S> added = new Source<>(source, onChanged);
        Source<?> existing = sources.get(source);
        if (existing != null) {
            if (existing.onChanged != onChanged) {
                throw new IllegalArgumentException("This source was already added with a different observer");
            }
            return;
        }
        sources.put(source, added);
        if (hasActiveObservers()) {
            added.plug();
        }
    }

    /** Stops listening to a source (used by the switch map when it swaps sources). */
    public void removeSource(LiveData<?> source) {
        Source<?> removed = sources.remove(source);
        if (removed != null) {
            removed.unplug();
        }
    }

    @Override
    protected void onActive() {
        for (Source<?> source : sources.values().toArray(new Source<?>[0])) {
            source.plug();
        }
    }

    @Override
    protected void onInactive() {
        for (Source<?> source : sources.values().toArray(new Source<?>[0])) {
            source.unplug();
        }
    }

    private static final class Source<S> implements Observer<S> {
        final LiveData<S> liveData;
        final Observer<? super S> onChanged;
        int seenVersion = -1;

        Source(LiveData<S> liveData, Observer<? super S> onChanged) {
            this.liveData = liveData;
            this.onChanged = onChanged;
        }

        void plug() {
            liveData.observe(null, this);
        }

        void unplug() {
            liveData.removeObserver(this);
        }

        // A value seen before an unplug is not handed on again after plugging back in.
        @Override
        public void onChanged(S value) {
            if (seenVersion != liveData.getVersion()) {
                seenVersion = liveData.getVersion();
                onChanged.onChanged(value);
            }
        }
    }
}
