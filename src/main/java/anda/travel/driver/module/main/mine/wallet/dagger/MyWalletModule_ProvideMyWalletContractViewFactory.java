/*
 * Bridges MyWalletModule to Dagger's Provider interface: get forwards to provideView, which calls
 * the module's provide method on every request and throws a NullPointerException with an
 * explanatory message if the view is null.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.module.main.mine.wallet.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletContractViewFactory
    implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletContractViewFactory(MyWalletModule module) {
    // A null module is caught here only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {  
    return provideView();
  }

  public MyWalletContract.View provideView() {  
    return Preconditions.checkNotNull(
        module.provideMyWalletContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletContract.View> create(MyWalletModule module) {  
    return new MyWalletModule_ProvideMyWalletContractViewFactory(module);
  }
}
