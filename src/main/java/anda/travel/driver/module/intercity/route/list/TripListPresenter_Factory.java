/*
 * Builds TripListPresenter instances for injection. Each get call pulls the View, OrderRepository
 * and UserRepository from their providers, constructs a new presenter with them, then lets the
 * members injector fill any injected fields on it. Nothing is cached here, so every get returns a
 * separate presenter.
 */
package anda.travel.driver.module.intercity.route.list;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripListPresenter_Factory implements Factory<TripListPresenter> {
  private final MembersInjector<TripListPresenter> membersInjector;

  private final Provider<TripListContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TripListPresenter_Factory(
      MembersInjector<TripListPresenter> membersInjector,
      Provider<TripListContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider shows up as a NullPointerException at the first get.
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
  public TripListPresenter get() {
    return createPresenter();
  }

  public TripListPresenter createPresenter() {
    // Constructs with the three provided values first, then runs member injection on that object
    // and returns the same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TripListPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point equal to calling the constructor, with the same provider assertions.
   */
  public static Factory<TripListPresenter> create(
      MembersInjector<TripListPresenter> membersInjector,
      Provider<TripListContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TripListPresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
