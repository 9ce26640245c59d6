/*
 * Dagger members injector that sets WithdrawDetailsActivity's presenter field from a provider.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailsActivity_MembersInjector implements MembersInjector<WithdrawDetailsActivity> {
  private final Provider<WithdrawDetailsPresenter> presenterProvider;

  public WithdrawDetailsActivity_MembersInjector(Provider<WithdrawDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDetailsActivity> create(
      Provider<WithdrawDetailsPresenter> presenterProvider) {
    return new WithdrawDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDetailsActivity instance) {
    // Fails fast with NullPointerException instead of writing into a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may install a new presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for this single field; unlike injectMembers it does no null check on instance, so
   * a null instance throws on the field access.
   */
  public static void injectPresenter(WithdrawDetailsActivity instance,
      Provider<WithdrawDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
