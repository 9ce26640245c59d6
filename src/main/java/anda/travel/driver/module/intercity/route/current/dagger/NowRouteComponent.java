/*
 * Declares the single injection point for NowRouteActivity, with bindings from NowRouteModule and
 * from the AppComponent it depends on, under the FragmentScrop annotation.
 */
package anda.travel.driver.module.intercity.route.current.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.intercity.route.current.NowRouteActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = NowRouteModule.class, dependencies = AppComponent.class)
public interface NowRouteComponent {
    void inject(NowRouteActivity activity);
}
