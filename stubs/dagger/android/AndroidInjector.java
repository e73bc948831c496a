/** Stub: stands for dagger-android's AndroidInjector (with its Builder), as the generated component uses it. */
package dagger.android;

public interface AndroidInjector<T> {
    /** Injects the members of instance. */
    void inject(T instance);

    /** Builds the injector for one instance: seed it, then build. */
    abstract class Builder<T> {
        public abstract void seedInstance(T instance);

        public abstract AndroidInjector<T> build();
    }
}
