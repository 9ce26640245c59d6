/*
 * Declares the injector for OrderComplainActivity, taking the view from OrderComplainModule and
 * the repositories from the AppComponent it depends on.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.complain.OrderComplainActivity;

import dagger.Component;

@FragmentScrop @Component(modules = OrderComplainModule.class, dependencies = AppComponent.class)
public interface OrderComplainComponent {
    void inject(OrderComplainActivity activity);
}
