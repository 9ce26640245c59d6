/*
 * Dagger factory that creates a new OrderBeginPresenter on every get. It pulls the view and the
 * user, order and dispatch repositories from their providers, then applies the members injector to
 * the result. It caches nothing, so two calls give two presenters.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderBeginPresenter_Factory implements Factory<OrderBeginPresenter> {
  /**
   * Runs on each new presenter after construction; DaggerOrderBeginComponent passes
   * MembersInjectors.noOp() here.
   */
  private final MembersInjector<OrderBeginPresenter> membersInjector;

  private final Provider<OrderBeginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public OrderBeginPresenter_Factory(
      MembersInjector<OrderBeginPresenter> membersInjector,
      Provider<OrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert dispatchRepositoryProvider != null;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public OrderBeginPresenter get() {
    // Providers are asked in constructor order: view, user, order, dispatch; each repository
    // provider in the component checks its result for null.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OrderBeginPresenter(
            viewProvider.get(),
            userRepositoryProvider.get(),
            orderRepositoryProvider.get(),
            dispatchRepositoryProvider.get()));
  }

  /**
   * Static entry point the component calls, equivalent to the constructor.
   */
  public static Factory<OrderBeginPresenter> create(
      MembersInjector<OrderBeginPresenter> membersInjector,
      Provider<OrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new OrderBeginPresenter_Factory(
        membersInjector,
        viewProvider,
        userRepositoryProvider,
        orderRepositoryProvider,
        dispatchRepositoryProvider);
  }
}
