/*
 * Builds a HelpCenterPresenter on each get call from a user repository, a view and an
 * AnalyzeRepository, each taken from its provider at that moment. It then runs the members
 * injector on the new presenter. The static create is the entry point for a component that wires
 * these providers together.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpCenterPresenter_Factory implements Factory<HelpCenterPresenter> {
  private final MembersInjector<HelpCenterPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<HelpCenterContract.View> viewProvider;
  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  public HelpCenterPresenter_Factory(MembersInjector<HelpCenterPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<HelpCenterContract.View> viewProvider, Provider<AnalyzeRepository> analyzeRepositoryProvider) {  
    // These asserts check only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert analyzeRepositoryProvider != null;
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
  }

  @Override
  public HelpCenterPresenter get() {  
    // Arguments follow the constructor's order: user repository, then view, then
    // AnalyzeRepository. Nothing is cached, so each call yields a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new HelpCenterPresenter(userRepositoryProvider.get(), viewProvider.get(), analyzeRepositoryProvider.get()));
  }

  /**
   * Takes the same four arguments as the constructor and returns the factory typed as Factory,
   * ready to be passed on as a presenter provider.
   */
  public static Factory<HelpCenterPresenter> create(MembersInjector<HelpCenterPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<HelpCenterContract.View> viewProvider, Provider<AnalyzeRepository> analyzeRepositoryProvider) {
      return new HelpCenterPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider, analyzeRepositoryProvider);
  }
}
