/*
 * Sets NowRouteActivity's package-private presenter field, taking a fresh value from the provider
 * on each injection.
 */
package anda.travel.driver.module.intercity.route.current;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowRouteActivity_MembersInjector implements MembersInjector<NowRouteActivity> {
  private final Provider<NowRoutePresenter> presenterProvider;

  public NowRouteActivity_MembersInjector(Provider<NowRoutePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NowRouteActivity> create(
      Provider<NowRoutePresenter> presenterProvider) {
    return new NowRouteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NowRouteActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with no null check on the instance.
   */
  public static void injectPresenter(
      NowRouteActivity instance, Provider<NowRoutePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
