package app.di;

import tech.brinemex.shdb.ui.detail.DetailActivity;

public interface DetailActivitySubcomponent extends d.a.AndroidInjector<DetailActivity> {
    public abstract static class DetailActivitySubcomponentBuilder extends d.a.AndroidInjector.Builder<DetailActivity> {

    }
}
