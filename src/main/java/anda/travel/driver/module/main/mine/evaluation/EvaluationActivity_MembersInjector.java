/*
 * Fills an EvaluationActivity's presenter field from a provider; DaggerEvaluationComponent builds
 * this injector through create and calls injectMembers when the activity asks to be injected.
 */
package anda.travel.driver.module.main.mine.evaluation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> presenterProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(Provider<EvaluationPresenter> presenterProvider) {
      return new EvaluationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection. With EvaluationPresenter_Factory as the provider, that builds
    // a new presenter each time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on instance.
   */
  public static void injectPresenter(EvaluationActivity instance, Provider<EvaluationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
