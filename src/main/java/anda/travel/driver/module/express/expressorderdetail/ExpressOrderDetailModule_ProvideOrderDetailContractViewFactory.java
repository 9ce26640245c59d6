/*
 * Dagger factory that gets the View from ExpressOrderDetailModule on each get() call. It refuses a
 * null result because the provider method is not marked @Nullable.
 */
package anda.travel.driver.module.express.expressorderdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressOrderDetailModule_ProvideOrderDetailContractViewFactory implements Factory<ExpressOrderDetailContract.View> {
  private final ExpressOrderDetailModule module;

  public ExpressOrderDetailModule_ProvideOrderDetailContractViewFactory(ExpressOrderDetailModule module) {
    // Only checked when JVM assertions are enabled; otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExpressOrderDetailContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpressOrderDetailContract.View> create(ExpressOrderDetailModule module) {
    return new ExpressOrderDetailModule_ProvideOrderDetailContractViewFactory(module);
  }
}
