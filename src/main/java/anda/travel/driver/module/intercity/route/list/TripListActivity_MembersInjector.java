/*
 * Injects TripListActivity's members: it holds a Provider of TripListPresenter and, on each
 * injection, writes the provider's result into the activity's package-visible presenter field.
 */
package anda.travel.driver.module.intercity.route.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripListActivity_MembersInjector implements MembersInjector<TripListActivity> {
  private final Provider<TripListPresenter> presenterProvider;

  public TripListActivity_MembersInjector(Provider<TripListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripListActivity> create(
      Provider<TripListPresenter> presenterProvider) {
    return new TripListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripListActivity instance) {
    // A null activity fails at once with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider per call instead of the stored one and does no null
   * check on the activity.
   */
  public static void injectPresenter(
      TripListActivity instance, Provider<TripListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
