/*
 * Gives Dagger the navigation view: the view passed to the constructor is returned unchanged by
 * every provideView call, for use by the presenter.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.ANavigateContract;

import dagger.Module;
import dagger.Provides;

/**
 * 高德地图  注入器module
 */
@Module
public class ANavigateModule {

    private ANavigateContract.View view;

    public ANavigateModule(ANavigateContract.View view) {
        this.view = view;
    }

    @Provides
    ANavigateContract.View provideView() {
        return view;
    }
}
