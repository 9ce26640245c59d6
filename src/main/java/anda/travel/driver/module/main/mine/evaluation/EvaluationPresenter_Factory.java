/*
 * Builds an EvaluationPresenter on each get call. It takes a UserRepository and a view from their
 * providers, passes them to the constructor and then runs the members injector on the new object.
 * DaggerEvaluationComponent creates this factory via create, with a no-op injector.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
  private final MembersInjector<EvaluationPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<EvaluationContract.View> viewProvider;

  public EvaluationPresenter_Factory(MembersInjector<EvaluationPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<EvaluationContract.View> viewProvider) {  
    // These asserts check only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluationPresenter get() {  
    // Nothing is cached: two get calls give two presenters, each built from whatever the providers
    // return at that moment.
    return MembersInjectors.injectMembers(membersInjector, new EvaluationPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<EvaluationPresenter> create(MembersInjector<EvaluationPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<EvaluationContract.View> viewProvider) {
      return new EvaluationPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
