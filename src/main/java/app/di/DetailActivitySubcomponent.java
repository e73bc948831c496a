package app.di;

import tech.brinemex.shdb.ui.detail.DetailActivity;

public interface DetailActivitySubcomponent extends d.a.a_2<DetailActivity> {
    public abstract static class DetailActivitySubcomponentBuilder extends d.a.a_2.a_3<DetailActivity> {

    }
}
