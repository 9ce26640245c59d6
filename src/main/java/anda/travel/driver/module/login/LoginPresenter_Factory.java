/*
 * Builds a LoginPresenter on each get() call. It pulls a view and three repositories from
 * providers fixed at construction, passes them to the constructor, and then runs the members
 * injector over the new object. The factory keeps no other state, so every call constructs a new
 * presenter.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.View> viewProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<DispatchRepository> dispatchRepoProvider;

  private final Provider<DutyRepository> dutyRepoProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<DispatchRepository> dispatchRepoProvider,
      Provider<DutyRepository> dutyRepoProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepoProvider != null;
    this.userRepoProvider = userRepoProvider;
    assert dispatchRepoProvider != null;
    this.dispatchRepoProvider = dispatchRepoProvider;
    assert dutyRepoProvider != null;
    this.dutyRepoProvider = dutyRepoProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor arguments are fetched in the order view, user, dispatch, duty. injectMembers
    // then applies the injector to the built instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            viewProvider.get(),
            userRepoProvider.get(),
            dispatchRepoProvider.get(),
            dutyRepoProvider.get()));
  }

  /**
   * Static entry point used by components; does the same as calling the constructor.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<DispatchRepository> dispatchRepoProvider,
      Provider<DutyRepository> dutyRepoProvider) {
    return new LoginPresenter_Factory(
        membersInjector, viewProvider, userRepoProvider, dispatchRepoProvider, dutyRepoProvider);
  }
}
