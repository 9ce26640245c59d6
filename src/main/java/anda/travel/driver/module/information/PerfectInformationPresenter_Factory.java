/*
 * Builds PerfectInformationPresenter instances for injection. The constructor keeps a members
 * injector and two providers, one for the view and one for UserRepository. Each get() call takes a
 * value from each provider, constructs a new presenter with them, runs the members injector on it
 * and returns it. create is a static shortcut to the constructor that returns the result typed as
 * a Factory.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PerfectInformationPresenter_Factory implements Factory<PerfectInformationPresenter> {
 
  private final MembersInjector<PerfectInformationPresenter> membersInjector;
 
  private final Provider<PerfectInformationContract.View> viewProvider;
 
  private final Provider<UserRepository> userRepositoryProvider;
 
  public PerfectInformationPresenter_Factory(
      MembersInjector<PerfectInformationPresenter> membersInjector,
      Provider<PerfectInformationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null argument is stored
    // and only fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }
 
  @Override
  public PerfectInformationPresenter get() {
    // The constructor runs first and the members injector fills the remaining injected members
    // afterwards, so those members are not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(
        membersInjector, new PerfectInformationPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }
 
  public static Factory<PerfectInformationPresenter> create(
      MembersInjector<PerfectInformationPresenter> membersInjector,
      Provider<PerfectInformationContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PerfectInformationPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider);
  }
}
