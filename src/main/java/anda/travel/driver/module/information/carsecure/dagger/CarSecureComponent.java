/*
 * Declares the injection graph for CarSecureActivity, which combines the view supplied by
 * CarSecureModule with dependencies exposed by AppComponent under the FragmentScrop scope.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = CarSecureModule.class, dependencies = AppComponent.class)
public interface CarSecureComponent {
    void inject(CarSecureActivity activity);
}
