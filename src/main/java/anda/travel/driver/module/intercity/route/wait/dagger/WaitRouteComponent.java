/*
 * Declares the component that fills a WaitRouteActivity under the FragmentScrop scope, taking its
 * view from WaitRouteModule and the shared repositories from AppComponent.
 */
package anda.travel.driver.module.intercity.route.wait.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.intercity.route.wait.WaitRouteActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WaitRouteModule.class)
public interface WaitRouteComponent
{

	/**
	 * 注入activity
	 *
	 * @param activity 等待行程
	 */
	void inject(WaitRouteActivity activity);
}
