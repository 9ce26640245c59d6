/*
 * Dagger factory that yields the view held by a ChangeAddrModule, calling provideView on each get
 * and refusing a null result.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.module.order.address.ChangeAddrContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddrModule_ProvideViewFactory implements Factory<ChangeAddrContract.View> {
  private final ChangeAddrModule module;

  public ChangeAddrModule_ProvideViewFactory(ChangeAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeAddrContract.View get() {
    // A null view fails here with NullPointerException carrying this message, instead of surfacing
    // later inside the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeAddrContract.View> create(ChangeAddrModule module) {
    return new ChangeAddrModule_ProvideViewFactory(module);
  }
}
