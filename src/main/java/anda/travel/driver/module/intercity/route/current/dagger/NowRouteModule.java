/*
 * Holds the view passed in at construction and serves it as the NowRouteContract.View binding, so
 * the presenter gets the very instance that built this module.
 */
package anda.travel.driver.module.intercity.route.current.dagger;

import anda.travel.driver.module.intercity.route.current.NowRouteContract;

import dagger.Provides;

@dagger.Module
public class NowRouteModule {
    private NowRouteContract.View view;

    public NowRouteModule(NowRouteContract.View view) {
        this.view = view;
    }

    @Provides
    NowRouteContract.View provideView() {
        return this.view;
    }
}
