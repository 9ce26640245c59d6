/*
 * Holds the view given to its constructor and returns it from provideView, so the graph can supply
 * the existing activity view instead of building one.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.module.order.complain.OrderComplainContract;

import dagger.Provides;

@dagger.Module
public class OrderComplainModule {

    private OrderComplainContract.View view;

    public OrderComplainModule(OrderComplainContract.View view) {
        this.view = view;
    }

    @Provides
    OrderComplainContract.View provideView() {
        return view;
    }
}
