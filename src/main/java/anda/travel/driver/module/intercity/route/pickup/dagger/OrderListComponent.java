/*
 * Declares the component that injects OrderListActivity, taking its bindings from OrderListModule
 * and from what AppComponent exposes, under the FragmentScrop scope.
 */
package anda.travel.driver.module.intercity.route.pickup.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.intercity.route.pickup.OrderListActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
public interface OrderListComponent {

    void inject(OrderListActivity activity);

}
