/*
 * Declares the Dagger component that injects a PriceDetailActivity, with the view coming from
 * PriceDetailModule and the repositories from the AppComponent dependency.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceDetailActivity;

import dagger.Component;

@FragmentScrop
@Component(
  modules = PriceDetailModule.class,
  dependencies = AppComponent.class
)
public interface PriceDetailComponent {
    void inject(PriceDetailActivity priceDetailActivity);
}
