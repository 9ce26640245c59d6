/*
 * Sets the presenter field of a WaitRouteActivity from a provider, taking a fresh value from the
 * provider on each injection.
 */
package anda.travel.driver.module.intercity.route.wait;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitRouteActivity_MembersInjector
    implements MembersInjector<WaitRouteActivity> {
  private final Provider<WaitRoutePresenter> presenterProvider;

  public WaitRouteActivity_MembersInjector(Provider<WaitRoutePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitRouteActivity> create(
      Provider<WaitRoutePresenter> presenterProvider) {
    return new WaitRouteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WaitRouteActivity instance) {
    // A null activity fails here with an explicit message instead of deeper inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that assigns the field from the given provider, without the null check above.
   */
  public static void injectPresenter(
      WaitRouteActivity instance, Provider<WaitRoutePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
