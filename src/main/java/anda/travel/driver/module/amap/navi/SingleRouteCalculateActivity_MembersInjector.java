/*
 * Supplies SingleRouteCalculateActivity with its DispatchRepository through Dagger's
 * MembersInjector contract. The provider is captured once at construction. Each injectMembers
 * call, or the static injectDispatchRepository helper, asks that provider for a value and writes
 * it into the activity's dispatchRepository field.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.data.dispatch.DispatchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleRouteCalculateActivity_MembersInjector implements MembersInjector<SingleRouteCalculateActivity> {
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public SingleRouteCalculateActivity_MembersInjector(Provider<DispatchRepository> dispatchRepositoryProvider) {
    assert dispatchRepositoryProvider != null;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  public static MembersInjector<SingleRouteCalculateActivity> create(Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new SingleRouteCalculateActivity_MembersInjector(dispatchRepositoryProvider);
  }

  @Override
  public void injectMembers(SingleRouteCalculateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on every call, so whether the activity gets a shared or a new
    // repository depends on the provider.
    instance.dispatchRepository = dispatchRepositoryProvider.get();
  }

  public static void injectDispatchRepository(SingleRouteCalculateActivity instance, Provider<DispatchRepository> dispatchRepositoryProvider) {
    instance.dispatchRepository = dispatchRepositoryProvider.get();
  }
}
