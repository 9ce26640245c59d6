/*
 * Adapts AMapModule's provideView method to Dagger's Factory interface, so each get call asks the
 * module for its view again.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.module.amap.AMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AMapModule_ProvideViewFactory implements Factory<AMapContract.View> {
  private final AMapModule module;

  public AMapModule_ProvideViewFactory(AMapModule module) {  
    // This assert only runs when Java assertions are enabled, so a null module otherwise fails
    // later in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AMapContract.View get() {  
    // A null view fails here with a NullPointerException instead of reaching a consumer.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AMapContract.View> create(AMapModule module) {  
    return new AMapModule_ProvideViewFactory(module);
  }
}
