/*
 * Builds OrderApi on demand: get() resolves SP, passes it to AppModule.provideOrderApi and returns
 * the result without caching it.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.OrderApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideOrderApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public OrderApi get() {  
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideOrderApiFactory(module, provider);
  }
}
