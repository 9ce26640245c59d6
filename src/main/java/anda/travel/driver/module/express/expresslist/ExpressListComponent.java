/*
 * Declares the Dagger component for the express list screen: it takes its view from
 * ExpressListModule and its repositories from AppComponent, and inject fills the activity's
 * presenter field.
 */
package anda.travel.driver.module.express.expresslist;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = ExpressListModule.class, dependencies = AppComponent.class)
public interface ExpressListComponent {

    void inject(ExpressListActivity expressListActivity);
}
