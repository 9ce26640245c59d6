/*
 * Declares the injector for the withdrawal details screen: it takes the view from
 * WithdrawDetailsModule and the user repository from AppComponent, under the FragmentScrop scope.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = WithdrawDetailsModule.class
        , dependencies = AppComponent.class)
public interface WithdrawDetailsComponent {
    void inject(WithdrawDetailsActivity activity);
}
