/*
 * Adapts ExpressRemarkModule.provideView into a provider for the component: each get() asks the
 * module again and rejects a null view with NullPointerException.
 */
package anda.travel.driver.module.express.expressremark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressRemarkModule_ProvideFeedbackContractViewFactory implements Factory<ExpressRemarkContract.View> {
  private final ExpressRemarkModule module;

  @Override
  public ExpressRemarkContract.View get() {  
    return provideView();
  }

  public ExpressRemarkModule_ProvideFeedbackContractViewFactory(ExpressRemarkModule module) {  
    assert module != null;
    this.module = module;
  }

  public ExpressRemarkContract.View provideView() {  
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpressRemarkContract.View> create(ExpressRemarkModule module) {  
    return new ExpressRemarkModule_ProvideFeedbackContractViewFactory(module);
  }
}
