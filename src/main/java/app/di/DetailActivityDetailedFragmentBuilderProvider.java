/*
 * Hands out a new DetailedFragmentSubcomponentBuilder, an inner instance of the given
 * DetailActivitySubcomponentImpl, on every get(), so each injection starts from an unseeded
 * builder.
 */
package app.di;

import javax.inject.Provider;

public class DetailActivityDetailedFragmentBuilderProvider
    implements Provider<DetailedFragmentInjector.DetailedFragmentInjectorBuilder> {
  private final DaggerAppComponent.DetailActivitySubcomponentImpl component;

  public DetailActivityDetailedFragmentBuilderProvider(
      DaggerAppComponent.DetailActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DetailedFragmentInjector.DetailedFragmentInjectorBuilder get() {
    return component.new DetailedFragmentSubcomponentBuilder();
  }
}
