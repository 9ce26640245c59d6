/*
 * Gives Dagger the map view: the view passed to the constructor is handed back unchanged by every
 * provideView call.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.AMapContract;

import dagger.Module;
import dagger.Provides;

/**
 * 高德地图  注入器module
 */
@Module
public class AMapModule {

    private AMapContract.View view;

    public AMapModule(AMapContract.View view) {
        this.view = view;
    }

    @Provides
    AMapContract.View provideView() {
        return view;
    }
}
