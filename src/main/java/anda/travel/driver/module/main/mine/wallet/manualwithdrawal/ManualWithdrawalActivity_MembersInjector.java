/*
 * Dagger members injector that fills ManualWithdrawalActivity's presenter field from a presenter
 * provider. injectMembers throws a NullPointerException for a null activity and otherwise asks the
 * provider for a presenter on every call. The static injectPresenter makes the same assignment for
 * a given provider without the null check.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualWithdrawalActivity_MembersInjector
    implements MembersInjector<ManualWithdrawalActivity> {
  private final Provider<ManualWithdrawalPresenter> presenterProvider;

  public ManualWithdrawalActivity_MembersInjector(
      Provider<ManualWithdrawalPresenter> presenterProvider) {
    // A non-null provider is asserted only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManualWithdrawalActivity> create(
      Provider<ManualWithdrawalPresenter> presenterProvider) {  
    return new ManualWithdrawalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManualWithdrawalActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ManualWithdrawalActivity instance,
      Provider<ManualWithdrawalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
