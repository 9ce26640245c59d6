/*
 * Declares the injector for WithdrawalActivity, combining WithdrawalModule's view binding with the
 * UserRepository exported by AppComponent; DaggerWithdrawalComponent implements it.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;

import dagger.Component;

@FragmentScrop
@Component(
  modules = WithdrawalModule.class,
  dependencies = {AppComponent.class}
)
public interface WithdrawalComponent {

  void inject(WithdrawalActivity activity);
}
