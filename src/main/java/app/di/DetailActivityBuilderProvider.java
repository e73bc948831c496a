package app.di;

public class DetailActivityBuilderProvider implements e.a.a_2 {

    public final DaggerAppComponent component;

    @Override
    public Object get() {
        return component.new DetailActivitySubcomponentImpl(null);
    }

    public DetailActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

}
