/*
 * Dagger component for the order-detail screen that combines TripOrderDetailModule with
 * AppComponent and injects TripOrderDetailActivity.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = TripOrderDetailModule.class,
    dependencies = AppComponent.class)
public interface TripOrderDetailComponent {
  void inject(TripOrderDetailActivity activity);
}
