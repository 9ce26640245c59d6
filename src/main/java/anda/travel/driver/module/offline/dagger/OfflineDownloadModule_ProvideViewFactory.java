/*
 * Dagger factory that returns the module's stored view on each get() call. A null view fails there
 * with a NullPointerException carrying the message below, before it can reach the presenter. The
 * module is fixed at construction, so every call returns whatever the module holds at that time.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineDownloadModule_ProvideViewFactory
    implements Factory<OfflineDownloadContract.View> {
  private final OfflineDownloadModule module;

  public OfflineDownloadModule_ProvideViewFactory(OfflineDownloadModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OfflineDownloadContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineDownloadContract.View> create(OfflineDownloadModule module) {
    return new OfflineDownloadModule_ProvideViewFactory(module);
  }
}
