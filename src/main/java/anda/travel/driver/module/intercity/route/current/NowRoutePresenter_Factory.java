/*
 * Builds NowRoutePresenter by pulling the view and repository from their providers on each get. It
 * then runs the members injector over the new instance. Each call returns a new presenter.
 */
package anda.travel.driver.module.intercity.route.current;

import anda.travel.driver.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NowRoutePresenter_Factory implements Factory<NowRoutePresenter> {
  private final MembersInjector<NowRoutePresenter> membersInjector;

  private final Provider<NowRouteContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  @Override
  public NowRoutePresenter get() {
    return createPresenter();
  }

  public NowRoutePresenter_Factory(
      MembersInjector<NowRoutePresenter> membersInjector,
      Provider<NowRouteContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // These checks only run when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Constructor injection happens first, then member injection on the finished object.
   */
  public NowRoutePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new NowRoutePresenter(viewProvider.get(), orderRepositoryProvider.get()));
  }

  public static Factory<NowRoutePresenter> create(
      MembersInjector<NowRoutePresenter> membersInjector,
      Provider<NowRouteContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new NowRoutePresenter_Factory(membersInjector, viewProvider, orderRepositoryProvider);
  }
}
