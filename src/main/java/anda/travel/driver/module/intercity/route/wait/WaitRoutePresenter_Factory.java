/*
 * Creates a new WaitRoutePresenter on every get() call: it pulls the view and both repositories
 * from their providers, builds the presenter, and passes the instance through a members injector.
 * The providers are fixed at construction, and create is a static shorthand for the constructor.
 */
package anda.travel.driver.module.intercity.route.wait;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WaitRoutePresenter_Factory implements Factory<WaitRoutePresenter> {
  private final MembersInjector<WaitRoutePresenter> membersInjector;

  private final Provider<WaitRouteContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  @Override
  public WaitRoutePresenter get() {
    return createPresenter();
  }

  public WaitRoutePresenter_Factory(
      MembersInjector<WaitRoutePresenter> membersInjector,
      Provider<WaitRouteContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider surfaces later,
    // as a NullPointerException in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public WaitRoutePresenter createPresenter() {
    // The constructor runs first. Member injection is then applied to the finished presenter, and
    // that same instance is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WaitRoutePresenter(
            viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<WaitRoutePresenter> create(
      MembersInjector<WaitRoutePresenter> membersInjector,
      Provider<WaitRouteContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WaitRoutePresenter_Factory(
        membersInjector, viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }
}
