/*
 * Wraps AppModule.provideCommonApi as a Factory. get() pulls SP from the provider, builds the
 * service through the module and returns it, keeping no copy.
 */
package anda.travel.driver.common.dagger;

import anda.travel.driver.api.CommonApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final AppModule module;
  
  private final Provider<SP> provider;
  
  public AppModule_ProvideCommonApiFactory(AppModule module, Provider<SP> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public CommonApi get() {  
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommonApi(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(AppModule module, Provider<SP> provider) {  
    return new AppModule_ProvideCommonApiFactory(module, provider);
  }
}
