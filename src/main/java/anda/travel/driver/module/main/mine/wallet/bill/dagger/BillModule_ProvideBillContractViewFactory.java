/*
 * Adapts BillModule's provide method to Dagger's Provider interface: each get call asks the module
 * for its view and throws a NullPointerException with a message if the result is null.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.module.main.mine.wallet.bill.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideBillContractViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideBillContractViewFactory(BillModule module) {
    // A null module is caught here only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BillContract.View get() {  
    return provideView();
  }

  public BillContract.View provideView() {  
    return Preconditions.checkNotNull(
        module.provideBillContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillContract.View> create(BillModule module) {  
    return new BillModule_ProvideBillContractViewFactory(module);
  }
}
