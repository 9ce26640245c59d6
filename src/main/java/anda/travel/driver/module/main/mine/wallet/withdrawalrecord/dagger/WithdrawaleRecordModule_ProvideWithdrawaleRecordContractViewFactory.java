/*
 * Dagger factory that supplies the withdrawal record view by asking WithdrawaleRecordModule, and
 * rejects a null result before it reaches any injection site.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory
    implements Factory<WithdrawaleRecordContract.View> {
  private final WithdrawaleRecordModule module;

  public WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory(WithdrawaleRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WithdrawaleRecordContract.View get() {  
    // Delegates so that the Factory interface and direct callers share the same null check.
    return provideView();
  }

  public WithdrawaleRecordContract.View provideView() {  
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideWithdrawaleRecordContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory; it keeps no cache, so each get asks the module again.
   */
  public static Factory<WithdrawaleRecordContract.View> create(WithdrawaleRecordModule module) {  
    return new WithdrawaleRecordModule_ProvideWithdrawaleRecordContractViewFactory(module);
  }
}
