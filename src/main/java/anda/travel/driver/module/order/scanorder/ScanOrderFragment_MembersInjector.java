/*
 * Dagger members injector for ScanOrderFragment: it sets the presenter field from a Provider.
 * injectMembers throws on a null fragment and assigns presenterProvider.get(). The static
 * injectPresenter does the same assignment without the null check.
 */
package anda.travel.driver.module.order.scanorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanOrderFragment_MembersInjector implements MembersInjector<ScanOrderFragment> {
  private final Provider<ScanOrderPresenter> presenterProvider;

  public ScanOrderFragment_MembersInjector(Provider<ScanOrderPresenter> presenterProvider) {
    // The check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanOrderFragment> create(
      Provider<ScanOrderPresenter> presenterProvider) {
    return new ScanOrderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each call may fetch a new presenter, depending on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ScanOrderFragment instance, Provider<ScanOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
