/*
 * Fills the presenter field of RulesActivity from a provider. injectMembers rejects a null
 * activity first; the static injectPresenter sets the same field without that check.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesActivity_MembersInjector implements MembersInjector<RulesActivity> {
  private final Provider<RulesPresenter> presenterProvider;

  public RulesActivity_MembersInjector(Provider<RulesPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RulesActivity> create(
      Provider<RulesPresenter> presenterProvider) {
    return new RulesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RulesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider, so injecting the same activity twice may
    // replace its presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RulesActivity instance, Provider<RulesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
