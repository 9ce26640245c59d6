/*
 * Declares the Dagger component that injects a PriceInputActivity, drawing its view from
 * PriceInputModule and its repositories from the AppComponent it depends on.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceInputActivity;

import dagger.Component;

@FragmentScrop
@Component(
  modules = PriceInputModule.class,
  dependencies = AppComponent.class
)
public interface PriceInputComponent {

    void inject(PriceInputActivity priceInputActivity);
}
