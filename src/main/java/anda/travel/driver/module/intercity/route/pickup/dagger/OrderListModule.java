/*
 * Holds the OrderListContract.View given to its constructor and hands that same instance out as
 * the view binding whenever the presenter is built.
 */
package anda.travel.driver.module.intercity.route.pickup.dagger;

import anda.travel.driver.module.intercity.route.pickup.OrderListContract;

import dagger.Provides;

@dagger.Module
public class OrderListModule {

    private OrderListContract.View view;

    public OrderListModule(OrderListContract.View view) {
        this.view = view;
    }

    @Provides
    OrderListContract.View provideView() {
        return view;
    }

}
