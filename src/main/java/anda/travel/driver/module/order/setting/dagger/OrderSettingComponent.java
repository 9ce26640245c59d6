/*
 * Declares the fragment-scoped component that combines OrderSettingModule with AppComponent and
 * injects OrderSettingFragment. DaggerOrderSettingComponent implements it.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.setting.OrderSettingFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderSettingModule.class, dependencies = AppComponent.class)
public interface OrderSettingComponent {

    void inject(OrderSettingFragment fragment);
}
