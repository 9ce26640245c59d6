/*
 * Fills the activity's presenter field from a provider; the activity's onCreate triggers this
 * through the Dagger component.
 */
package anda.travel.driver.module.intercity.route.pickup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector
    implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListPresenter> presenterProvider) {
    return new OrderListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // A null activity fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider; whether it returns a fresh or shared presenter
    // depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant with the same assignment but no null check.
   */
  public static void injectPresenter(
      OrderListActivity instance, Provider<OrderListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
