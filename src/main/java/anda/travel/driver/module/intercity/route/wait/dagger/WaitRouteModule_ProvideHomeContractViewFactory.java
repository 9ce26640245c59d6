/*
 * Adapts WaitRouteModule's provideView into a Factory, calling it anew on each get.
 */
package anda.travel.driver.module.intercity.route.wait.dagger;

import anda.travel.driver.module.intercity.route.wait.WaitRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitRouteModule_ProvideHomeContractViewFactory implements Factory<WaitRouteContract.View>
{
  private final WaitRouteModule module;

  public WaitRouteModule_ProvideHomeContractViewFactory(WaitRouteModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public WaitRouteContract.View get()
  {
    // A null view from the module, for example from a WaitRouteModule built with null, throws a
    // NullPointerException here and never reaches the presenter.
    return  Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitRouteContract.View> create(WaitRouteModule module)
  {
    return new WaitRouteModule_ProvideHomeContractViewFactory(module);
  }
}
