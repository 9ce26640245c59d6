/*
 * Produces ExpressApi through AppModule.provideExpressApi, feeding it the SP resolved from the
 * provider at the moment get() runs. No result is stored here.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.ExpressApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExpressApiFactory implements Factory<ExpressApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideExpressApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public ExpressApi get() {  
    // Rejects a null service with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideExpressApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpressApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideExpressApiFactory(module, provider);
  }
}
