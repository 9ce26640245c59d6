/*
 * Dagger member injector that fills OfflineDownloadFragment.presenter from a Provider supplied
 * when it is created; each injection calls get() once, so whether the fragment shares a presenter
 * depends on that provider.
 */
package anda.travel.driver.module.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineDownloadFragment_MembersInjector implements MembersInjector<OfflineDownloadFragment> {
  /**
   * This provider is held for the injector's lifetime and read on every injection.
   */
  private final Provider<OfflineDownloadPresenter> presenterProvider;

  public OfflineDownloadFragment_MembersInjector(Provider<OfflineDownloadPresenter> presenterProvider) {  
    // The assert is checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineDownloadFragment> create(Provider<OfflineDownloadPresenter> presenterProvider) {  
      return new OfflineDownloadFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineDownloadFragment instance) {  
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment works because presenter is package-private and this class shares the
    // fragment's package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static form uses the provider passed in rather than the stored one and does no null check
   * of its own.
   */
  public static void injectPresenter(OfflineDownloadFragment instance, Provider<OfflineDownloadPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
