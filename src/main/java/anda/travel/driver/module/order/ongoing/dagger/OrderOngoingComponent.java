/*
 * Dagger component for the ongoing-order fragment, under the FragmentScrop scope; it takes the
 * view from OrderOngoingModule and the repositories from AppComponent.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderOngoingModule.class, dependencies = AppComponent.class)
public interface OrderOngoingComponent {
  void inject(OrderOngoingFragment fragment);
}
