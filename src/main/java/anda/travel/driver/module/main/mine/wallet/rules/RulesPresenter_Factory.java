/*
 * Builds a new RulesPresenter on each get() from the provided repository and view, passes it
 * through the members injector, and returns it. The static create method is a shortcut to the
 * constructor. The arguments are passed repository first, then view, matching the RulesPresenter
 * constructor.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RulesPresenter_Factory implements Factory<RulesPresenter> {
  private final MembersInjector<RulesPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RulesContract.View> viewProvider;

  public RulesPresenter_Factory(
      MembersInjector<RulesPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract.View> viewProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RulesPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RulesPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<RulesPresenter> create(
      MembersInjector<RulesPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract.View> viewProvider) {
    return new RulesPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
