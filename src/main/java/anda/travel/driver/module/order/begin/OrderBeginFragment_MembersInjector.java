/*
 * Fills an OrderBeginFragment's package-visible presenter field from the given provider, calling
 * provider.get once per injection.
 */
package anda.travel.driver.module.order.begin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBeginFragment_MembersInjector implements MembersInjector<OrderBeginFragment> {
  private final Provider<OrderBeginPresenter> presenterProvider;

  public OrderBeginFragment_MembersInjector(Provider<OrderBeginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderBeginFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderBeginFragment> create(
      Provider<OrderBeginPresenter> presenterProvider) {
    return new OrderBeginFragment_MembersInjector(presenterProvider);
  }

  /**
   * The static form has no null check; for a null instance the provider is still called, then the
   * field write throws NullPointerException.
   */
  public static void injectPresenter(
      OrderBeginFragment instance, Provider<OrderBeginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
