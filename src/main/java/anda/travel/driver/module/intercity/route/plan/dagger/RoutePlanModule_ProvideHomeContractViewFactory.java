/*
 * Provider that returns the RoutePlanModule's view each time get() is called and refuses null;
 * DaggerRoutePlanComponent uses it as the view source for the presenter.
 */
package anda.travel.driver.module.intercity.route.plan.dagger;

import anda.travel.driver.module.intercity.route.plan.RoutePlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutePlanModule_ProvideHomeContractViewFactory
    implements Factory<RoutePlanContract.View> {
  private final RoutePlanModule module;

  @Override
  public RoutePlanContract.View get() {
    return provideView();
  }

  public RoutePlanModule_ProvideHomeContractViewFactory(RoutePlanModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A module built with a null view is accepted at construction and only fails here, with a
   * NullPointerException on first use.
   */
  public RoutePlanContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutePlanContract.View> create(RoutePlanModule module) {
    return new RoutePlanModule_ProvideHomeContractViewFactory(module);
  }
}
