/*
 * Fills WithdrawalActivity's injected presenter field from a provider. injectMembers rejects a
 * null activity, while the static injectPresenter sets the field without that check. Each call
 * asks the provider again.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WithdrawalActivity_MembersInjector
    implements MembersInjector<WithdrawalActivity> {
  private final Provider<WithdrawalPresenter> presenterProvider;

  public WithdrawalActivity_MembersInjector(Provider<WithdrawalPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider normally fails later,
    // at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(
      Provider<WithdrawalPresenter> presenterProvider) {
    return new WithdrawalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WithdrawalActivity instance, Provider<WithdrawalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
