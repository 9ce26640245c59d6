/*
 * Wraps PriceInputModule.provideView in Dagger's Factory so the component can fetch the view on
 * demand. Every get asks the module again, and a null view makes it throw a NullPointerException.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceInputContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceInputModule_ProvideViewFactory
    implements Factory<PriceInputContract.View> {
  private final PriceInputModule module;

  public PriceInputModule_ProvideViewFactory(PriceInputModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceInputContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceInputContract.View> create(PriceInputModule module) {
    return new PriceInputModule_ProvideViewFactory(module);
  }
}
