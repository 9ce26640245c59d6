/*
 * Supplies OfflineApi by calling AppModule.provideOfflineApi with SP taken from its provider on
 * each get(). The factory keeps no instance between calls.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.OfflineApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOfflineApiFactory implements Factory<OfflineApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideOfflineApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public OfflineApi get() {  
    // The module must not return null; if it does, this check throws with the message shown.
    return Preconditions.checkNotNull(
        module.provideOfflineApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideOfflineApiFactory(module, provider);
  }
}
