/*
 * Produces CarpoolOrderApiNew on every get() by first obtaining SP from its provider and then
 * calling AppModule.provideCarpoolOrderApiNew. Nothing is cached here, so each call reaches the
 * module again.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.CarpoolOrderApiNew;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCarpoolOrderApiNewFactory implements Factory<CarpoolOrderApiNew> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideCarpoolOrderApiNewFactory(AppModule module, Provider<SP> provider) {
    // These asserts run only when assertions are enabled; otherwise a null argument fails on the
    // first get() instead.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public CarpoolOrderApiNew get() {  
    return Preconditions.checkNotNull(
        module.provideCarpoolOrderApiNew(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarpoolOrderApiNew> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideCarpoolOrderApiNewFactory(module, provider);
  }
}
