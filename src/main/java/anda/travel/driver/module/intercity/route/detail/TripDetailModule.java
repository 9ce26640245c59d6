/*
 * Holds the view passed at construction and serves it as the TripDetailContract.View binding, so
 * the presenter talks to the activity that built this module.
 */
package anda.travel.driver.module.intercity.route.detail;

import dagger.Provides;

@dagger.Module
public class TripDetailModule {
    private TripDetailContract.View view;

    public TripDetailModule(TripDetailContract.View view) {
        this.view = view;
    }

    @Provides
    TripDetailContract.View provideView() {
        return this.view;
    }
}
