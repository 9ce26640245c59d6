/*
 * Wraps AppModule.provideDriverApi as a Factory. Each get() resolves SP, then asks the module for
 * the service; this class itself holds no built instance.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.DriverApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDriverApiFactory implements Factory<DriverApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideDriverApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public DriverApi get() {  
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDriverApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideDriverApiFactory(module, provider);
  }
}
