/*
 * Fills the presenter field of an OrderOngoingFragment from a Dagger Provider. The constructor or
 * create stores the provider, and each injectMembers call asks it for a presenter, so the fragment
 * holds whatever that provider returns. injectPresenter does the same without an injector
 * instance.
 */
package anda.travel.driver.module.order.ongoing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOngoingFragment_MembersInjector implements MembersInjector<OrderOngoingFragment> {
  private final Provider<OrderOngoingPresenter> presenterProvider;

  public OrderOngoingFragment_MembersInjector(Provider<OrderOngoingPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderOngoingFragment> create(
      Provider<OrderOngoingPresenter> presenterProvider) {
    return new OrderOngoingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderOngoingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrderOngoingFragment instance, Provider<OrderOngoingPresenter> presenterProvider) {
    // Unlike injectMembers there is no null check here, so a null instance fails with a plain
    // NullPointerException on the field write.
    instance.presenter = presenterProvider.get();
  }
}
