/*
 * Hands out a new MainDetailedFragmentSubcomponentBuilder, an inner instance of the given
 * MainActivitySubcomponentImpl, on every get(), so each injection starts from an unseeded builder.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityDetailedFragmentBuilderProvider
    implements Provider<DetailedFragmentInjector.DetailedFragmentInjectorBuilder> {
  private final DaggerAppComponent.MainActivitySubcomponentImpl component;

  public MainActivityDetailedFragmentBuilderProvider(
      DaggerAppComponent.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DetailedFragmentInjector.DetailedFragmentInjectorBuilder get() {
    return component.new MainDetailedFragmentSubcomponentBuilder();
  }
}
