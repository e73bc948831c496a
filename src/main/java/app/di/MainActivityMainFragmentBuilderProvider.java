/*
 * Hands out a new MainMainFragmentSubcomponentBuilder, bound to the given
 * MainActivitySubcomponentImpl, on every get(), so each injection starts from an unseeded builder.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityMainFragmentBuilderProvider
    implements Provider<MainFragmentInjector.MainFragmentInjectorBuilder> {
  private final DaggerAppComponent.MainActivitySubcomponentImpl component;

  public MainActivityMainFragmentBuilderProvider(
      DaggerAppComponent.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MainFragmentInjector.MainFragmentInjectorBuilder get() {
    return component.new MainMainFragmentSubcomponentBuilder();
  }
}
