/*
 * Keeps the PriceDetailContract.View passed to its constructor and returns that same instance
 * whenever Dagger requests the view.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceDetailContract;

import dagger.Provides;

@dagger.Module
public class PriceDetailModule {
    private PriceDetailContract.View view;

    public PriceDetailModule(PriceDetailContract.View view) {
        this.view = view;
    }
    @Provides
    PriceDetailContract.View provideView() {
        return view;
    }
}
