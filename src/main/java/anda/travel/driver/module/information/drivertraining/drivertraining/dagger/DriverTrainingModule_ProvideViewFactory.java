/*
 * Provider that asks DriverTrainingModule for the view each time get() is called and rejects a
 * null result.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverTrainingModule_ProvideViewFactory implements Factory<DriverTrainingContract.View> {
  private final DriverTrainingModule module;

  public DriverTrainingModule_ProvideViewFactory(DriverTrainingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverTrainingContract.View get() {
    // Throws NullPointerException with this message if provideView returns null, because the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverTrainingContract.View> create(DriverTrainingModule module) {
    return new DriverTrainingModule_ProvideViewFactory(module);
  }
}
