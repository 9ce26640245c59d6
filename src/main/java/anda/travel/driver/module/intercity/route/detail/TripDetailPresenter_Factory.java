/*
 * Dagger factory that builds a new TripDetailPresenter on each get() call. It takes the view and
 * both repositories from their providers, constructs the presenter, and passes it through
 * membersInjector before returning it. The constructor asserts that every argument is non-null,
 * but these checks only run when Java assertions are enabled. create is a static shortcut to the
 * constructor.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripDetailPresenter_Factory implements Factory<TripDetailPresenter> {
  private final MembersInjector<TripDetailPresenter> membersInjector;
  private final Provider<TripDetailContract.View> viewProvider;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public TripDetailPresenter_Factory(
      MembersInjector<TripDetailPresenter> membersInjector,
      Provider<TripDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TripDetailPresenter get() {
    // Constructor injection happens first and member injection runs on the finished instance.
    // Providers are queried on every call, so no presenter is cached.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TripDetailPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<TripDetailPresenter> create(
      MembersInjector<TripDetailPresenter> membersInjector,
      Provider<TripDetailContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TripDetailPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
