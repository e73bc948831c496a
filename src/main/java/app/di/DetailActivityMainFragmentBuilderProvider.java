/*
 * Hands out a new MainFragmentSubcomponentBuilder, bound to the given
 * DetailActivitySubcomponentImpl, on every get(), so each injection starts from an unseeded
 * builder.
 */
package app.di;

import javax.inject.Provider;

public class DetailActivityMainFragmentBuilderProvider
    implements Provider<MainFragmentInjector.MainFragmentInjectorBuilder> {
  private final DaggerAppComponent.DetailActivitySubcomponentImpl component;

  public DetailActivityMainFragmentBuilderProvider(
      DaggerAppComponent.DetailActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MainFragmentInjector.MainFragmentInjectorBuilder get() {
    return component.new MainFragmentSubcomponentBuilder();
  }
}
