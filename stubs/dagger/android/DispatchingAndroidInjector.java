/** Stub: stands for dagger-android's DispatchingAndroidInjector: picks a builder by the instance's class. */
package dagger.android;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<?>, Provider<? extends AndroidInjector.Builder<?>>> builders = new HashMap<>();

    /** builders: for each concrete class, a provider of a fresh builder of its injector. */
    public DispatchingAndroidInjector(
            Map<? extends Class<?>, ? extends Provider<? extends AndroidInjector.Builder<?>>> builders) {
        this.builders.putAll(builders);
    }

    /** Seeds a new builder with the instance, builds its injector and injects. */
    @Override
    @SuppressWarnings("unchecked")
    public void inject(T instance) {
        Provider<? extends AndroidInjector.Builder<?>> provider = builders.get(instance.getClass());
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for Class<"
                    + instance.getClass().getCanonicalName() + ">");
        }
        AndroidInjector.Builder<T> builder = (AndroidInjector.Builder<T>) provider.get();
        builder.seedInstance(instance);
        builder.build().inject(instance);
    }
}
