/*
 * Dagger component interface for the withdrawal record screen, taking shared dependencies from
 * AppComponent and the screen view from WithdrawaleRecordModule.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = WithdrawaleRecordModule.class,dependencies = AppComponent.class)
public interface WithdrawaleRecordComponent {
    void inject(WithdrawaleRecordActivity withdrawaleRecordActivity);
}
