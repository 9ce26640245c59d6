/*
 * Adapts WithdrawalModule's provide method into a Factory. get calls the module on every
 * invocation and throws with a fixed message if it returns null, so a module built with a null
 * view fails when the presenter is being created.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideWithdrawalContractViewFactory
    implements Factory<WithdrawalContract.View> {
  private final WithdrawalModule module;

  public WithdrawalModule_ProvideWithdrawalContractViewFactory(WithdrawalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WithdrawalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWithdrawalContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawalContract.View> create(WithdrawalModule module) {
    return new WithdrawalModule_ProvideWithdrawalContractViewFactory(module);
  }
}
