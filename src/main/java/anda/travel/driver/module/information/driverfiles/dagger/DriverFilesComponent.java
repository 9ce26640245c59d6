/*
 * Declares the driver-files injector: it draws the view from DriverFilesModule and other bindings
 * from AppComponent, and fills a DriverFilesFragment's fields when inject is called.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.driverfiles.DriverFilesFragment;

import dagger.Component;

/**
 * 司机档案的委托
 */
@FragmentScrop
@Component(
        dependencies = {AppComponent.class},
        modules = {DriverFilesModule.class}
)
public interface DriverFilesComponent {
    void inject(DriverFilesFragment fragment);

}
