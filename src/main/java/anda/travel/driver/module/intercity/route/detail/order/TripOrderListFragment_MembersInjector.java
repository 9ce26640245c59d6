/*
 * Sets TripOrderListFragment.presenter from a Provider: create wraps the provider, and
 * injectMembers assigns a fresh get() result to a given fragment, rejecting null.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripOrderListFragment_MembersInjector implements MembersInjector<TripOrderListFragment> {
  private final Provider<TripOrderListPresenter> presenterProvider;

  public TripOrderListFragment_MembersInjector(Provider<TripOrderListPresenter> presenterProvider) {  
    // Runs only when Java assertions are enabled; otherwise a null provider is accepted here and
    // fails later in get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripOrderListFragment> create(Provider<TripOrderListPresenter> presenterProvider) {  
      return new TripOrderListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripOrderListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance.
   */
  public static void injectPresenter(TripOrderListFragment instance, Provider<TripOrderListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
