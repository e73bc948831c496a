/*
 * Declares the injector for DetailActivity and the abstract builder that creates that injector
 * from an activity instance.
 */
package app.di;

import dagger.android.AndroidInjector;

import tech.brinemex.shdb.ui.detail.DetailActivity;

public interface DetailActivitySubcomponent extends AndroidInjector<DetailActivity> {
    public abstract static class DetailActivitySubcomponentBuilder extends AndroidInjector.Builder<DetailActivity> {

    }
}
