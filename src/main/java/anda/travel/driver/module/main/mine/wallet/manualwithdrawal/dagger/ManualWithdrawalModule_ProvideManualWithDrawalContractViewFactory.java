/*
 * Exposes ManualWithdrawalModule.provideView as a Dagger provider; each get asks the module again
 * instead of caching, and the static create method is how the component builds it.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualWithdrawalModule_ProvideManualWithDrawalContractViewFactory
    implements Factory<ManualWithdrawalContract.View> {
  private final ManualWithdrawalModule manualWithdrawalModule;

  public ManualWithdrawalModule_ProvideManualWithDrawalContractViewFactory(
      ManualWithdrawalModule manualWithdrawalModule) {
    // Checked only when the JVM runs with assertions enabled.
    assert manualWithdrawalModule != null;
    this.manualWithdrawalModule = manualWithdrawalModule;
  }

  @Override
  public ManualWithdrawalContract.View get() {
    // A null view from the module becomes a NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        manualWithdrawalModule.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManualWithdrawalContract.View> create(
      ManualWithdrawalModule manualWithdrawalModule) {
    return new ManualWithdrawalModule_ProvideManualWithDrawalContractViewFactory(
        manualWithdrawalModule);
  }
}
