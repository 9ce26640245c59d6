/*
 * Lets the component obtain the detail view lazily through Dagger's Factory interface. Each get
 * delegates to PriceDetailModule.provideView and turns a null view into a NullPointerException
 * with the message shown.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceDetailModule_ProvideViewFactory
    implements Factory<PriceDetailContract.View> {
  private final PriceDetailModule module;

  public PriceDetailModule_ProvideViewFactory(PriceDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceDetailContract.View> create(PriceDetailModule module) {
    return new PriceDetailModule_ProvideViewFactory(module);
  }
}
