/*
 * Holds the screen's view given at construction and exposes it to the graph as
 * WithdrawalContract.View, which the presenter then receives through its constructor.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalModule {

  private WithdrawalContract.View view;

  public WithdrawalModule(WithdrawalContract.View view) {
    this.view = view;
  }


  @Provides
  WithdrawalContract.View provideWithdrawalContractView() {
    return view;
  }
}
