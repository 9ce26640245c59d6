/*
 * Fills the activity's injected presenter field. injectMembers rejects a null activity and sets
 * the field from the provider; the static injectPresenter sets the field from a given provider
 * without the null check. Each call takes a new get from the provider.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawaleRecordActivity_MembersInjector
    implements MembersInjector<WithdrawaleRecordActivity> {
  private final Provider<WithdrawaleRecordPresenter> presenterProvider;

  public WithdrawaleRecordActivity_MembersInjector(
      Provider<WithdrawaleRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawaleRecordActivity> create(
      Provider<WithdrawaleRecordPresenter> presenterProvider) {
    return new WithdrawaleRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawaleRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WithdrawaleRecordActivity instance,
      Provider<WithdrawaleRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
