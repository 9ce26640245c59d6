/*
 * Produces CarpoolOrderApi by resolving SP from its provider and passing it to
 * AppModule.provideCarpoolOrderApi on every get(). This class keeps no instance itself, so reuse
 * of a single service must come from outside it.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarpoolOrderApiFactory implements Factory<CarpoolOrderApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideCarpoolOrderApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public CarpoolOrderApi get() {  
    // A null result from the module throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(
        module.provideCarpoolOrderApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoolOrderApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideCarpoolOrderApiFactory(module, provider);
  }
}
