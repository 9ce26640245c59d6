/*
 * Keeps the view passed in at construction and returns that same instance whenever the component
 * asks for the wait-route view.
 */
package anda.travel.driver.module.intercity.route.wait.dagger;

import anda.travel.driver.module.intercity.route.wait.WaitRouteContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WaitRouteModule
{

	private WaitRouteContract.View view;

	public WaitRouteModule(WaitRouteContract.View mView)
	{
		this.view = mView;
	}

	@Provides
	WaitRouteContract.View provideView()
	{
		return view;
	}
}
