/*
 * Provider that creates a new DetailActivitySubcomponentBuilder, an inner class bound to the given
 * DaggerAppComponent, on every get().
 */
package app.di;

public class DetailActivityBuilderProvider implements javax.inject.Provider {

    public final DaggerAppComponent component;

    @Override
    public Object get() {
        return component.new DetailActivitySubcomponentBuilder();
    }

    public DetailActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

}
