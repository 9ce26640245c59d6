/*
 * Dagger component for the pick-up confirmation fragment, combining OrderBeginModule with the
 * dependencies exposed by AppComponent.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.begin.OrderBeginFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderBeginModule.class, dependencies = AppComponent.class)
public interface OrderBeginComponent {
  void inject(OrderBeginFragment fragment);
}
