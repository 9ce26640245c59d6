/*
 * Declares the fragment-scoped graph that injects a TripOrderListFragment, using
 * TripOrderListModule together with objects exposed by AppComponent.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = {TripOrderListModule.class}, dependencies = {AppComponent.class})
public interface TripOrderListComponent {

  void inject(TripOrderListFragment fragment);

}
