package app.di;

public class MainActivityBuilderProvider implements e.a.a_2 {

    public final DaggerAppComponent component;

    @Override
    public Object get() {
        return component.new MainActivitySubcomponentImpl(null);
    }

    public MainActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

}
