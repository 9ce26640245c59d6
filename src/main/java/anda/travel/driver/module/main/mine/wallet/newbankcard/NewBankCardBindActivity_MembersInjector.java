/*
 * Sets NewBankCardBindActivity's presenter field from a provider. injectMembers rejects a null
 * instance before calling get, while the static injectPresenter makes the same assignment without
 * that check.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBankCardBindActivity_MembersInjector
    implements MembersInjector<NewBankCardBindActivity> {
  private final Provider<NewBankCardBindPresenter> presenterProvider;

  public NewBankCardBindActivity_MembersInjector(
      Provider<NewBankCardBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewBankCardBindActivity> create(
      Provider<NewBankCardBindPresenter> presenterProvider) {
    return new NewBankCardBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewBankCardBindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces any presenter already assigned with whatever the provider returns now.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewBankCardBindActivity instance, Provider<NewBankCardBindPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
