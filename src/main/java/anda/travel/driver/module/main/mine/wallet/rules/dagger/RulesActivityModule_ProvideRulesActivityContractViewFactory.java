/*
 * Adapts RulesActivityModule's provider method to the Factory interface. Each get() calls
 * provideContractView and turns a null result into a NullPointerException with the message below.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.module.main.mine.wallet.rules.RulesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RulesActivityModule_ProvideRulesActivityContractViewFactory implements Factory<RulesContract.View> {
  private final RulesActivityModule module;
  
  public RulesActivityModule_ProvideRulesActivityContractViewFactory(RulesActivityModule module) {  
    // This check runs only when JVM assertions are enabled; without them a null module is stored
    // and only fails once get() is called.
    assert module != null;
    this.module = module;
  }
@Override
  public RulesContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RulesContract.View> create(RulesActivityModule module) {  
    return new RulesActivityModule_ProvideRulesActivityContractViewFactory(module);  
  }
}
