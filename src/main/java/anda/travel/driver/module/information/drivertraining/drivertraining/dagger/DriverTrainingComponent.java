/*
 * Declares the injection entry point for the driver-training fragment, taking the view from
 * DriverTrainingModule and everything else from AppComponent.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = DriverTrainingModule.class, dependencies = AppComponent.class)
public interface DriverTrainingComponent {
    void injectFragment(DriverTrainingFragment fragment);
}
