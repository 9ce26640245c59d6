/*
 * Fills the activity's injected presenter field from a provider; the component calls injectMembers
 * after the activity exists. Each injection asks the provider again, so the activity gets whatever
 * instance the provider returns at that moment.
 */
package anda.travel.driver.module.account.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdModifyActivity_MembersInjector implements MembersInjector<PwdModifyActivity> {
  private final Provider<PwdModifyPresenter> presenterProvider;

  public PwdModifyActivity_MembersInjector(Provider<PwdModifyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PwdModifyActivity> create(
      Provider<PwdModifyPresenter> presenterProvider) {
    return new PwdModifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PwdModifyActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before any field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant sets the field without the null check.
   */
  public static void injectPresenter(
      PwdModifyActivity instance, Provider<PwdModifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
