/*
 * Holds the view passed to its constructor and returns that same instance whenever
 * OrderSettingContract.View is requested.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract;

import dagger.Provides;

@dagger.Module
public class OrderSettingModule {

    private OrderSettingContract.View view;

    public OrderSettingModule(OrderSettingContract.View view) {
        this.view = view;
    }

    @Provides OrderSettingContract.View provideView() {
        return view;
    }
}
