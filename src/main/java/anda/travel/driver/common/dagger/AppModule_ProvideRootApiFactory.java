/*
 * Builds RootApi on demand: get() resolves SP, hands it to AppModule.provideRootApi and returns
 * the result without keeping it.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.RootApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRootApiFactory implements Factory<RootApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideRootApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public RootApi get() {  
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRootApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RootApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideRootApiFactory(module, provider);
  }
}
