/*
 * Dagger component declaration that combines MyWalletModule with the objects AppComponent exposes
 * to fill the injected fields of a MyWalletActivity passed to inject.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = MyWalletModule.class,dependencies = AppComponent.class)
public interface MyWalletComponent {
    void inject(MyWalletActivity myWalletActivity);
}
