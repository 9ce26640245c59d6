/*
 * Builds a TripOrderDetailPresenter for Dagger. Each get pulls a view and both repositories from
 * their providers, passes them to the presenter's constructor, and then runs the members injector
 * on the new instance. Nothing is cached, so every get returns a new presenter.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripOrderDetailPresenter_Factory implements Factory<TripOrderDetailPresenter> {
  private final MembersInjector<TripOrderDetailPresenter> membersInjector;

  private final Provider<TripOrderDetailContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public TripOrderDetailPresenter_Factory(
      MembersInjector<TripOrderDetailPresenter> membersInjector,
      Provider<TripOrderDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, inside get.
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
  public TripOrderDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TripOrderDetailPresenter(
            viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<TripOrderDetailPresenter> create(
      MembersInjector<TripOrderDetailPresenter> membersInjector,
      Provider<TripOrderDetailContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new TripOrderDetailPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, orderRepositoryProvider);
  }
}
