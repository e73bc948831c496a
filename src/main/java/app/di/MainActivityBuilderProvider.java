/*
 * Provider that creates a new MainActivitySubcomponentBuilder, an inner class bound to the given
 * DaggerAppComponent, on every get().
 */
package app.di;

public class MainActivityBuilderProvider implements javax.inject.Provider {

    public final DaggerAppComponent component;

    @Override
    public Object get() {
        return component.new MainActivitySubcomponentBuilder();
    }

    public MainActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

}
