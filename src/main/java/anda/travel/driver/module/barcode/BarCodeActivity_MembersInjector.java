/*
 * Supplies BarCodeActivity with its BarCodePresenter. The provider captured at construction is
 * asked for a presenter on each injectMembers call, which rejects a null activity with a
 * NullPointerException. The static injectPresenter helper does the same assignment without that
 * null check.
 */
package anda.travel.driver.module.barcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarCodeActivity_MembersInjector implements MembersInjector<BarCodeActivity> {
  private final Provider<BarCodePresenter> presenterProvider;

  public BarCodeActivity_MembersInjector(Provider<BarCodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BarCodeActivity> create(Provider<BarCodePresenter> presenterProvider) {
    return new BarCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BarCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BarCodeActivity instance, Provider<BarCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
