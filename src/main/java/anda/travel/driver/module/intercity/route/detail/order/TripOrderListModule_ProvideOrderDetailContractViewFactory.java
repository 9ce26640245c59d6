/*
 * Supplies TripOrderListContract.View to Dagger by calling provideView on the module given at
 * construction, refusing a null result.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripOrderListModule_ProvideOrderDetailContractViewFactory implements Factory<TripOrderListContract.View> {
  private final TripOrderListModule module;

  public TripOrderListModule_ProvideOrderDetailContractViewFactory(TripOrderListModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override 
  public TripOrderListContract.View get() {  
    // Throws NullPointerException with this message if the module was built with a null view,
    // because provideView is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripOrderListContract.View> create(TripOrderListModule module) {  
    return new TripOrderListModule_ProvideOrderDetailContractViewFactory(module);
  }
}
