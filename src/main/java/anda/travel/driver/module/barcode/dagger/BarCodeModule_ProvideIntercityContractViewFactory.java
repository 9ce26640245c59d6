/*
 * Factory that supplies BarCodeContract.View by calling BarCodeModule.provideView on every get;
 * the component uses it as the view provider that feeds BarCodePresenter.
 */
package anda.travel.driver.module.barcode.dagger;

import anda.travel.driver.module.barcode.BarCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarCodeModule_ProvideIntercityContractViewFactory implements Factory<BarCodeContract.View> {
  private final BarCodeModule module;

  public BarCodeModule_ProvideIntercityContractViewFactory(BarCodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BarCodeContract.View get() {
    // A null view from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BarCodeContract.View> create(BarCodeModule module) {
    return new BarCodeModule_ProvideIntercityContractViewFactory(module);
  }
}
