/*
 * Stores the PriceInputContract.View supplied at construction and returns that same object each
 * time Dagger requests the view.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceInputContract;

import dagger.Provides;

@dagger.Module
public class PriceInputModule {
    private PriceInputContract.View view;

    public PriceInputModule(PriceInputContract.View view) {
        this.view = view;
    }

    @Provides
    PriceInputContract.View provideView() {
        return view;
    }
}
