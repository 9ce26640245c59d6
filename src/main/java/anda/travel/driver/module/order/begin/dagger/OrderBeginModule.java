/*
 * Dagger module that supplies the fragment's contract view, captured at construction.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.module.order.begin.OrderBeginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderBeginModule {

  private OrderBeginContract.View view;

  public OrderBeginModule(OrderBeginContract.View view) {
    this.view = view;
  }

  @Provides
  OrderBeginContract.View provideView() {
    // Returns the same instance on every call.
    return view;
  }
}
