/*
 * Wires the evaluation screen's objects together. A Builder collects an EvaluationModule and an
 * AppComponent, and build checks both before constructing the component. initialize chains the
 * providers in dependency order: first the user repository and the view, then the presenter
 * factory that uses them, then the activity injector that uses the presenter. inject hands an
 * activity to that injector, which sets its presenter field.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity_MembersInjector;
import anda.travel.driver.module.main.mine.evaluation.EvaluationContract;
import anda.travel.driver.module.main.mine.evaluation.EvaluationPresenter;
import anda.travel.driver.module.main.mine.evaluation.EvaluationPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluationComponent implements EvaluationComponent {
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<EvaluationContract.View> viewProvider;
  private Provider<EvaluationPresenter> presenterProvider;
  private MembersInjector<EvaluationActivity> evaluationActivityMembersInjector;

  private DaggerEvaluationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields assigned above it, so moving
   * a line up would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    //noinspection unchecked,unchecked
    this.userRepositoryProvider = new Factory<UserRepository>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public UserRepository get() {
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.viewProvider = EvaluationModule_ProvideEvaluationContractViewFactory.create(builder.evaluationModule);
    // With the no-op injector the presenter gets no field injection after construction. This
    // provider is not wrapped in any cache, so every inject call builds a new presenter.
    this.presenterProvider = EvaluationPresenter_Factory.create(MembersInjectors.<EvaluationPresenter>noOp(), userRepositoryProvider, viewProvider);
    this.evaluationActivityMembersInjector = EvaluationActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EvaluationActivity activity) {  
    evaluationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationModule evaluationModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Both setters must be called first; a missing one raises IllegalStateException naming the
     * unset type.
     */
    public EvaluationComponent build() {  
      if (evaluationModule == null) {
        throw new IllegalStateException(EvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationComponent(this);
    }
  
    /**
     * Rejects null at once, so build only has to check whether the setter was ever called.
     */
    public Builder evaluationModule(EvaluationModule evaluationModule) {  
      this.evaluationModule = Preconditions.checkNotNull(evaluationModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
