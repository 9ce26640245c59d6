/*
 * Hands the view given at construction to Dagger; a null view only fails later, when the generated
 * factory asks for it.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.module.order.detail.OrderDetailContract;

import dagger.Provides;

@dagger.Module
public class OrderDetailModule {
    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }
    @Provides
    OrderDetailContract.View provideView() {
        return view;
    }
}
