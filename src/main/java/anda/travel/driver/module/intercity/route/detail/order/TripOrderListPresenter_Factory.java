/*
 * Dagger factory that creates TripOrderListPresenter. Each get() builds a new presenter from the
 * current values of the view, UserRepository and OrderRepository providers, then runs the members
 * injector on it before returning it.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripOrderListPresenter_Factory implements Factory<TripOrderListPresenter> {
  private final MembersInjector<TripOrderListPresenter> membersInjector;
  private final Provider<TripOrderListContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public TripOrderListPresenter_Factory(
      MembersInjector<TripOrderListPresenter> membersInjector,
      Provider<TripOrderListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled. With assertions off, a null argument
    // is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public TripOrderListPresenter get() {
    // Each call makes a new presenter. MembersInjectors.injectMembers applies membersInjector to
    // that instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TripOrderListPresenter(
            viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the four dependencies in a new factory.
   */
  public static Factory<TripOrderListPresenter> create(
      MembersInjector<TripOrderListPresenter> membersInjector,
      Provider<TripOrderListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new TripOrderListPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider);
  }
}
