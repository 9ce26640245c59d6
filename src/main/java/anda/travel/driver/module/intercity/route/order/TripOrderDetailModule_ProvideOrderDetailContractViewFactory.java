/*
 * Dagger factory that calls provideView on its TripOrderDetailModule on each get and returns the
 * view held there.
 */
package anda.travel.driver.module.intercity.route.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripOrderDetailModule_ProvideOrderDetailContractViewFactory implements Factory<TripOrderDetailContract.View> {
  private final TripOrderDetailModule module;

  public TripOrderDetailModule_ProvideOrderDetailContractViewFactory(TripOrderDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TripOrderDetailContract.View get() {  
    // A null view from the module fails here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripOrderDetailContract.View> create(TripOrderDetailModule module) {  
    return new TripOrderDetailModule_ProvideOrderDetailContractViewFactory(module);
  }
}
