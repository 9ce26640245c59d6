/*
 * Supplies the screen's view to the dependency graph by returning the instance passed to its
 * constructor.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverTrainingModule {
    private DriverTrainingContract.View view;

    public DriverTrainingModule(DriverTrainingContract.View view) {
        // Stored without a null check; a null view is only detected when the provider factory
        // calls provideView.
        this.view = view;
    }

    @Provides
    DriverTrainingContract.View provideView() {
        return view;
    }
}
