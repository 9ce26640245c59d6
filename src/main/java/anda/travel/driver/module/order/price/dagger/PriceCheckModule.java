/*
 * Holds the PriceCheckContract.View given by its creator and returns that same object whenever
 * Dagger asks for the view.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceCheckContract;

import dagger.Provides;

@dagger.Module
public class PriceCheckModule {
    private PriceCheckContract.View view;

    public PriceCheckModule(PriceCheckContract.View view) {
        this.view = view;
    }

    @Provides
    PriceCheckContract.View provideView() {
        return view;
    }
}
