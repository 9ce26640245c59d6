/*
 * Declares the Dagger component for the change-address screen, combining ChangeAddrModule with the
 * bindings AppComponent exposes; inject fills a ChangeAddrActivity's injected fields.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.address.ChangeAddrActivity;

import dagger.Component;

/**
 * 修改地址页面组件
 */
@FragmentScrop
@Component(
        modules = {ChangeAddrModule.class},
        dependencies = {AppComponent.class}
)
public interface ChangeAddrComponent {

    void inject(ChangeAddrActivity activity);
}
