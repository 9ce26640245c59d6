/*
 * Adapts WithdrawDetailsModule.provideView to the Provider interface so the component can pass the
 * view along and fetch it on demand. Each get() calls the module again, which returns the one view
 * it was built with.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory implements Factory<WithdrawDetailsContract.View>  {
  private final WithdrawDetailsModule module;

  public WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(
      WithdrawDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WithdrawDetailsContract.View get() {
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter's constructor.
    return Preconditions.checkNotNull(
    		module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawDetailsContract.View>  create(WithdrawDetailsModule module) {
    return new WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(module);
  }
}
