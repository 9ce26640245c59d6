/*
 * Adapts ANavigateModule's provideView method to Dagger's Factory interface, so each get call asks
 * the module for its navigation view again.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.ANavigateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ANavigateModule_ProvideViewFactory implements Factory<ANavigateContract.View> {
  private final ANavigateModule module;

  public ANavigateModule_ProvideViewFactory(ANavigateModule module) {  
    // This assert only runs when Java assertions are enabled, so a null module otherwise fails
    // later in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ANavigateContract.View get() {  
    // A null view fails here with a NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ANavigateContract.View> create(ANavigateModule module) {  
    return new ANavigateModule_ProvideViewFactory(module);
  }
}
