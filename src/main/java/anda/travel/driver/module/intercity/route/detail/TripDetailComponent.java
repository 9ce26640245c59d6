/*
 * Declares the single injection point for TripDetailActivity, with bindings from TripDetailModule
 * and the AppComponent dependency, under FragmentScrop.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = TripDetailModule.class, dependencies = AppComponent.class)
public interface TripDetailComponent {
    void inject(TripDetailActivity activity);
}
