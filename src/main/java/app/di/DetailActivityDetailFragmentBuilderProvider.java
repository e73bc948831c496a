/*
 * Hands out a new DetailFragmentSubcomponentBuilder, an inner instance of the given
 * DetailActivitySubcomponentImpl, on every get(), so each injection starts from an unseeded
 * builder.
 */
package app.di;

import javax.inject.Provider;

public class DetailActivityDetailFragmentBuilderProvider
    implements Provider<DetailFragmentInjector.DetailFragmentInjectorBuilder> {
  private final DaggerAppComponent.DetailActivitySubcomponentImpl component;

  public DetailActivityDetailFragmentBuilderProvider(
      DaggerAppComponent.DetailActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DetailFragmentInjector.DetailFragmentInjectorBuilder get() {
    return component.new DetailFragmentSubcomponentBuilder();
  }
}
