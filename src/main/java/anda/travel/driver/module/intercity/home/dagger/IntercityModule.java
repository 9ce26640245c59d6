/*
 * Dagger module that keeps the view passed to its constructor and provides it to the graph as
 * IntercityContract.View.
 */
package anda.travel.driver.module.intercity.home.dagger;

import anda.travel.driver.module.intercity.home.IntercityContract;

import dagger.Provides;

@dagger.Module
public class IntercityModule {

    private IntercityContract.View view;

    public IntercityModule(IntercityContract.View view) {
        this.view = view;
    }

    @Provides
    IntercityContract.View provideView() {
        return view;
    }
}
