/*
 * Declares the Dagger component for the trip list screen. Its bindings come from TripListModule
 * plus what AppComponent exposes, and inject fills the fields of TripListActivity.
 */
package anda.travel.driver.module.intercity.route.list.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.intercity.route.list.TripListActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = TripListModule.class, dependencies = AppComponent.class)
public interface TripListComponent {
    void inject(TripListActivity activity);
}
