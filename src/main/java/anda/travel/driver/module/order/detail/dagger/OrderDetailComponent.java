/*
 * Declares the fragment-scoped component that injects both order detail fragments. It takes the
 * view from its module and the repositories from the app component it depends on.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment;
import anda.travel.driver.module.order.detail.OrderDetailFragment;

import dagger.Component;

@FragmentScrop
@Component(
  modules = OrderDetailModule.class,
  dependencies = AppComponent.class
)
public interface OrderDetailComponent {
    void inject(AndaOrderDetailFragment fragment);

    void inject(OrderDetailFragment fragment);
}
