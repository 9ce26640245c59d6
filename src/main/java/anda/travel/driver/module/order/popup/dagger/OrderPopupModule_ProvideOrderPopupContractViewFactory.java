package anda.travel.driver.module.order.popup.dagger;

import anda.travel.driver.module.order.popup.OrderPopupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPopupModule_ProvideOrderPopupContractViewFactory implements Factory<OrderPopupContract.View> {
  private final OrderPopupModule module;

  public OrderPopupModule_ProvideOrderPopupContractViewFactory(OrderPopupModule module) {
    // create() passes the module through unchecked. A null module only fails here with assertions
    // enabled, otherwise on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderPopupContract.View get() {
    // A null view throws NullPointerException on each get(), not when the factory is created.
    return Preconditions.checkNotNull(
        module.provideOrderPopupContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the contract view factory for the given module.
   *
   * @param module the module
   * @return the order popup contract view factory
   */
  public static Factory<OrderPopupContract.View> create(OrderPopupModule module) {
    return new OrderPopupModule_ProvideOrderPopupContractViewFactory(module);
  }
}
