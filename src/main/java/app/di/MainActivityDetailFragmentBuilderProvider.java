/*
 * Hands out a new MainDetailFragmentSubcomponentBuilder, an inner instance of the given
 * MainActivitySubcomponentImpl, on every get(), so each injection starts from an unseeded builder.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityDetailFragmentBuilderProvider
    implements Provider<DetailFragmentInjector.DetailFragmentInjectorBuilder> {
  private final DaggerAppComponent.MainActivitySubcomponentImpl component;

  public MainActivityDetailFragmentBuilderProvider(
      DaggerAppComponent.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public DetailFragmentInjector.DetailFragmentInjectorBuilder get() {
    return component.new MainDetailFragmentSubcomponentBuilder();
  }
}
