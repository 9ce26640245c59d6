/*
 * Supplies the order-begin screen's view to Dagger by handing each get call on to the module's
 * provideView method.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.module.order.begin.OrderBeginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBeginModule_ProvideViewFactory implements Factory<OrderBeginContract.View> {
  private final OrderBeginModule module;

  public OrderBeginModule_ProvideViewFactory(OrderBeginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderBeginContract.View get() {
    // A null view from the module fails here with this message, so it never reaches an injected
    // field as null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderBeginContract.View> create(OrderBeginModule module) {
    return new OrderBeginModule_ProvideViewFactory(module);
  }
}
