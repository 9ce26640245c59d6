/*
 * Hands the view instance given at construction to the injection graph, so the presenter can
 * receive it as its RoutePlanContract.View.
 */
package anda.travel.driver.module.intercity.route.plan.dagger;

import anda.travel.driver.module.intercity.route.plan.RoutePlanContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RoutePlanModule {

	private RoutePlanContract.View view;

	public RoutePlanModule(RoutePlanContract.View view) {
		this.view = view;
	}

	@Provides
	RoutePlanContract.View provideView() {
		return view;
	}
}
