/*
 * Adapts DriverFilesModule.provideView to the provider interface that the component chains
 * together; the static create method is how the component obtains it.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.driver.module.information.driverfiles.DriverFilesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DriverFilesModule_ProvideViewFactory
    implements Factory<DriverFilesContract.View> {
  private final DriverFilesModule module;

  public DriverFilesModule_ProvideViewFactory(DriverFilesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverFilesContract.View get() {
    // Asks the module on every call; if the module was built with a null view, this throws a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverFilesContract.View> create(DriverFilesModule module) {
    return new DriverFilesModule_ProvideViewFactory(module);
  }
}
