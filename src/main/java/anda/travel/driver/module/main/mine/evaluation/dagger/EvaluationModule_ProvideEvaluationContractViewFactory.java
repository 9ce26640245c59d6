/*
 * Adapts EvaluationModule.provideView to a Factory, so the component can pass the view to the
 * presenter factory as a provider.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.module.main.mine.evaluation.EvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluationModule_ProvideEvaluationContractViewFactory implements Factory<EvaluationContract.View> {
  private final EvaluationModule module;

  public EvaluationModule_ProvideEvaluationContractViewFactory(EvaluationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public EvaluationContract.View get() {  
    // A null view from the module raises a NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluationContract.View> create(EvaluationModule module) {
      return new EvaluationModule_ProvideEvaluationContractViewFactory(module);
  }
}
