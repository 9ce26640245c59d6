package anda.travel.driver.module.order.popup.dagger;

import anda.travel.driver.module.order.popup.OrderPopupContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderPopupModule {
  private OrderPopupContract.View view;

  /**
   * Instantiates a new Order popup module.
   *
   * @param view the view
   */
  public OrderPopupModule(OrderPopupContract.View view) {
    // A null view is accepted here, but fails the non-null check when the factory's get() runs.
    this.view = view;
  }

  /**
   * Provides the order popup contract view.
   *
   * @return the order popup contract view
   */
  @Provides
  OrderPopupContract.View provideOrderPopupContractView() {
    return view;
  }
}
