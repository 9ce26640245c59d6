/*
 * Adapts the provide method of NewWithdrawalModule to the Factory interface. Each get() asks the
 * module for its view and raises an error on null instead of returning it. The static create
 * method is the shortcut the component calls during initialize.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewWithdrawalModule_ProvideNewWithDrawlContractViewFactory
    implements Factory<NewWithdrawalContract.View> {
  private final NewWithdrawalModule module;

  public NewWithdrawalModule_ProvideNewWithDrawlContractViewFactory(
      NewWithdrawalModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The message states the rule being enforced: a provide method not marked nullable may not
   * return null.
   */
  @Override
  public NewWithdrawalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNewWithDrawlContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewWithdrawalContract.View> create(NewWithdrawalModule module) {
    return new NewWithdrawalModule_ProvideNewWithDrawlContractViewFactory(module);
  }
}
