/*
 * Assigns a SelectBankPresenter from its provider into the activity's package-visible presenter
 * field, so that field cannot be private. injectMembers rejects a null activity with a
 * NullPointerException. The static injectPresenter makes the same assignment without that check,
 * using the provider passed to the call.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBankActivity_MembersInjector implements MembersInjector<SelectBankActivity> {
  private final Provider<SelectBankPresenter> presenterProvider;

  public SelectBankActivity_MembersInjector(Provider<SelectBankPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectBankActivity> create(Provider<SelectBankPresenter> presenterProvider) {  
    return new SelectBankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every call, so the provider decides whether activities
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SelectBankActivity instance, Provider<SelectBankPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
