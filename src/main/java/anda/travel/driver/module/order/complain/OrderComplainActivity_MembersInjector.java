/*
 * Fills the presenter field of a complaint activity from a provider, either through an injector
 * instance or through the static helper.
 */
package anda.travel.driver.module.order.complain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderComplainActivity_MembersInjector implements MembersInjector<OrderComplainActivity> {
  private final Provider<OrderComplainPresenter> presenterProvider;

  public OrderComplainActivity_MembersInjector(Provider<OrderComplainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderComplainActivity> create(
      Provider<OrderComplainPresenter> presenterProvider) {
    return new OrderComplainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderComplainActivity instance) {
    // Rejects a null target with an explicit message; the static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on the provider once for each injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrderComplainActivity instance, Provider<OrderComplainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
