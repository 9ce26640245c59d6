/*
 * Keeps the trip list view given to its constructor and returns that same instance as the
 * TripListContract.View binding.
 */
package anda.travel.driver.module.intercity.route.list.dagger;

import anda.travel.driver.module.intercity.route.list.TripListContract;

import dagger.Provides;

@dagger.Module
public class TripListModule {
    private TripListContract.View view;

    public TripListModule(TripListContract.View view) {
        this.view = view;
    }

    @Provides
    TripListContract.View provideView() {
        return this.view;
    }
}
