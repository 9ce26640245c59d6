/*
 * Fills the Application's sp field from a Provider. Each injection calls get on the provider, so
 * whether the same SP object is reused is decided by the provider.
 */
package anda.travel.driver.common;

import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<SP> spProvider;

  public Application_MembersInjector(Provider<SP> spProvider) {
    // The provider is checked only by an assert, which is inactive unless assertions are turned
    // on.
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  public static MembersInjector<Application> create(Provider<SP> spProvider) {
    return new Application_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // A null target fails at once with a clear message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sp = spProvider.get();
  }

  public static void injectSp(Application instance, Provider<SP> spProvider) {
    instance.sp = spProvider.get();
  }
}
