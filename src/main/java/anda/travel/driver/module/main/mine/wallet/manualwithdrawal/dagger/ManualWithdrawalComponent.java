/*
 * Declares the Dagger component for the manual withdrawal screen, joining ManualWithdrawalModule
 * with AppComponent under FragmentScrop, with one injection point for ManualWithdrawalActivity.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = ManualWithdrawalModule.class,
    dependencies = AppComponent.class)
public interface ManualWithdrawalComponent {
    void inject(ManualWithdrawalActivity activity);
}
