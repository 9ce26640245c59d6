package anda.travel.driver.module.order.popup.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.popup.OrderPopupFragment;

import dagger.Component;

/**
 * The interface Order popup component.
 */
@FragmentScrop
@Component(modules = OrderPopupModule.class, dependencies = AppComponent.class)
public interface OrderPopupComponent {
  /**
   * Inject.
   *
   * @param fragment the fragment
   */
  void inject(OrderPopupFragment fragment);
}
