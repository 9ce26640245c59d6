/*
 * Dagger component declaration that uses BillModule and objects exposed by AppComponent to fill
 * the injected fields of a BillActivity passed to inject.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = BillModule.class,dependencies = AppComponent.class)
public interface BillComponent {
    void inject(BillActivity billActivity);
}
