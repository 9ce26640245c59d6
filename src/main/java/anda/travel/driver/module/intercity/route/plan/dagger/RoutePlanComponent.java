/*
 * Declares the injection entry point for RoutePlanActivity, drawing its bindings from
 * RoutePlanModule and from what AppComponent exposes.
 */
package anda.travel.driver.module.intercity.route.plan.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.intercity.route.plan.RoutePlanActivity;

import dagger.Component;

/**
 * @Description: 路单任务
 */
@FragmentScrop
@Component(modules = RoutePlanModule.class, dependencies = AppComponent.class)
public interface RoutePlanComponent {
	void inject(RoutePlanActivity activity);
}
