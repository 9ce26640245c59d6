/*
 * Wraps SelectBankModule.provideView as a Factory so the component can ask for the view on demand.
 * Each get calls the module again and fails with NullPointerException if it returned null.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SelectBankModule_ProvideViewFactory implements Factory<SelectBankContract.View> {
  private final SelectBankModule module;

  public SelectBankModule_ProvideViewFactory(SelectBankModule module) {
    // The assert only runs when assertions are enabled, so a null module normally surfaces later,
    // at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectBankContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectBankContract.View> create(SelectBankModule module) {
    return new SelectBankModule_ProvideViewFactory(module);
  }
}
