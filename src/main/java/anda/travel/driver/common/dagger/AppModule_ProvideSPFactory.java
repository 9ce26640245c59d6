/*
 * Builds SP for the graph. get() first resolves the Context from its provider and then calls
 * AppModule.provideSP, so SP depends on the Context binding.
 */
package anda.travel.driver.common.dagger;

import anda.travel.utils.SP;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSPFactory implements Factory<SP> {
  private final AppModule module;
  
  private final Provider<Context> provider;
  
  public AppModule_ProvideSPFactory(AppModule module, Provider<Context> provider) {
    // These asserts fire only when assertions are enabled; without them, a null argument fails on
    // the first get() instead.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }
  
  @Override
  public SP get() {  
    return Preconditions.checkNotNull(
        module.provideSP(provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SP> create(AppModule module, Provider<Context> provider) {  
    return new AppModule_ProvideSPFactory(module, provider);
  }
}
