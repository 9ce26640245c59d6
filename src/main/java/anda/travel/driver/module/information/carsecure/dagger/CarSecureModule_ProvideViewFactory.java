/*
 * Adapts CarSecureModule.provideView into a Factory: each get call asks the module again and
 * rejects a null view with Preconditions.checkNotNull, so a module built with a null view fails at
 * injection time.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.driver.module.information.carsecure.CarSecureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarSecureModule_ProvideViewFactory implements Factory<CarSecureContract.View> {
  private final CarSecureModule module;

  public CarSecureModule_ProvideViewFactory(CarSecureModule module) {
    // The assert only runs when JVM assertions are enabled; otherwise a null module shows up later
    // as a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CarSecureContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarSecureContract.View> create(CarSecureModule module) {
    return new CarSecureModule_ProvideViewFactory(module);
  }
}
