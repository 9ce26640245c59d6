/*
 * Dagger factory that reads the view from the module on each get() call. A null view makes get()
 * throw a NullPointerException with the message below instead of returning null to the presenter
 * factory.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineListModule_ProvideViewFactory
    implements Factory<OfflineListContract.View> {
  private final OfflineListModule module;

  public OfflineListModule_ProvideViewFactory(OfflineListModule module) {
    // Checked only when assertions are enabled, so a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OfflineListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineListContract.View> create(OfflineListModule module) {
    return new OfflineListModule_ProvideViewFactory(module);
  }
}
