/*
 * Declares the injector for NewWithdrawalActivity, combining the view binding from
 * NewWithdrawalModule with the repository exposed by AppComponent; DaggerNewWithdrawalComponent
 * implements it.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = NewWithdrawalModule.class, dependencies = AppComponent.class)
public interface NewWithdrawalComponent {
    void injectActivity(NewWithdrawalActivity activity);
}
