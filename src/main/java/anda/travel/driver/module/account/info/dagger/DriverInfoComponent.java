/*
 * Declares the component for the driver info screen, drawing on DriverInfoMoudle and AppComponent.
 * Its inject accepts any DriverInfoContract.View.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.Component;

@FragmentScrop
@Component(modules = DriverInfoMoudle.class, dependencies = AppComponent.class)
public interface DriverInfoComponent {

    void inject(DriverInfoContract.View view);
}
