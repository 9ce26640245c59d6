/*
 * Puts a SelectCarPresenter taken from a provider into a SelectCarActivity's presenter field,
 * either through injectMembers or through the static injectPresenter.
 */
package anda.travel.driver.module.car;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarPresenter> presenterProvider;

  public SelectCarActivity_MembersInjector(Provider<SelectCarPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(
      Provider<SelectCarPresenter> presenterProvider) {
    return new SelectCarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Uses the provider passed in on each call, not the stored one, and assigns its result to the
   * same field.
   */
  public static void injectPresenter(
      SelectCarActivity instance, Provider<SelectCarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
