/*
 * Provider that gets the new-password view from NewPwdModule. It creates nothing itself and
 * returns whatever the module holds on each call.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.module.account.newpwd.NewPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPwdModule_ProvideNewPwdContractViewFactory implements Factory<NewPwdContract.View> {
  private final NewPwdModule module;

  public NewPwdModule_ProvideNewPwdContractViewFactory(NewPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NewPwdContract.View get() {
    // If the module holds null, get throws a NullPointerException with this message, so the
    // presenter never receives a null view.
    return Preconditions.checkNotNull(
        module.provideNewPwdContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPwdContract.View> create(NewPwdModule module) {
    return new NewPwdModule_ProvideNewPwdContractViewFactory(module);
  }
}
