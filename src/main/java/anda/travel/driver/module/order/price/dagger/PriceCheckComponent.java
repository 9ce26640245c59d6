/*
 * Declares the Dagger component that injects a PriceCheckActivity, taking its view from
 * PriceCheckModule and its repositories from the AppComponent it depends on.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceCheckActivity;

import dagger.Component;

@FragmentScrop
@Component(
  modules = PriceCheckModule.class,
  dependencies = AppComponent.class
)
public interface PriceCheckComponent {
    void inject(PriceCheckActivity priceCheckActivity);
}
