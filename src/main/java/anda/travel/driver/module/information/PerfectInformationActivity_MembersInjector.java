/*
 * Sets PerfectInformationActivity.presenter from a provider, either through injectMembers, which
 * first rejects a null activity, or through the static helper, which does not check.
 */
package anda.travel.driver.module.information;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectInformationActivity_MembersInjector implements MembersInjector<PerfectInformationActivity> {
  private final Provider<PerfectInformationPresenter> presenterProvider;
  public PerfectInformationActivity_MembersInjector(Provider<PerfectInformationPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails on first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<PerfectInformationActivity> create(Provider<PerfectInformationPresenter> presenterProvider) {
    return new PerfectInformationActivity_MembersInjector(presenterProvider);
  }
  @Override
  public void injectMembers(PerfectInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each injection asks the provider again, so a repeated call can install a different
      // presenter.
      instance.presenter = presenterProvider.get();
  }
  public static void injectPresenter(PerfectInformationActivity instance, Provider<PerfectInformationPresenter> presenterProvider) {
      instance.presenter = presenterProvider.get();
  }
}
