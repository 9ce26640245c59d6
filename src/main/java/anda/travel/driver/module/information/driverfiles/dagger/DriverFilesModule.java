/*
 * Holds the view given at construction and supplies that same reference whenever the view is
 * requested, so every consumer in one component shares it.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.driver.module.information.driverfiles.DriverFilesContract;

import dagger.Module;
import dagger.Provides;

/**
 * 司机档案
 */
@Module
public class DriverFilesModule {

    private DriverFilesContract.View view;

    public DriverFilesModule(DriverFilesContract.View view) {
        this.view = view;
    }

    @Provides
    DriverFilesContract.View provideView() {
        return view;
    }
}
