/*
 * Keeps the view it was given at construction and returns that same object whenever the component
 * asks for the SelectCarContract.View binding.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.module.car.SelectCarContract;

import dagger.Provides;

@dagger.Module
public class SelectCarModule {
    private SelectCarContract.View view;


    public SelectCarModule(SelectCarContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCarContract.View provideView() {
        return view;
    }

}
