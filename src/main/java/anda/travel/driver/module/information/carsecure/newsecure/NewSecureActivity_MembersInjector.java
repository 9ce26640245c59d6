/*
 * Sets the activity's presenter field from a provider, either through injectMembers with a null
 * check or through the static injectPresenter helper.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSecureActivity_MembersInjector implements MembersInjector<NewSecureActivity> {
  private final Provider<NewSecurePresenter> presenterProvider;

  public NewSecureActivity_MembersInjector(Provider<NewSecurePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewSecureActivity> create(
      Provider<NewSecurePresenter> presenterProvider) {
    return new NewSecureActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewSecureActivity instance) {
    // A null activity is rejected explicitly, so the failure names the cause instead of failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; with NewSecurePresenter_Factory behind it, that
    // builds a new presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for a null instance, so a null activity fails with a
   * plain NullPointerException.
   */
  public static void injectPresenter(
      NewSecureActivity instance, Provider<NewSecurePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
