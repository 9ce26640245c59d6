/*
 * Hands the view given at construction to the graph. A null view passes construction but fails
 * when the generated factory checks the provided value.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.module.order.ongoing.OrderOngoingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderOngoingModule {

  private OrderOngoingContract.View view;

  public OrderOngoingModule(OrderOngoingContract.View view) {
    this.view = view;
  }

  @Provides
  OrderOngoingContract.View provideView() {
    return view;
  }
}
