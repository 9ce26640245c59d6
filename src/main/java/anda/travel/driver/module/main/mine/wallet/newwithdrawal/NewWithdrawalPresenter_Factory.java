/*
 * Supplies NewWithdrawalPresenter instances. Each get() pulls a view and a repository from the
 * providers, constructs the presenter, and runs the members injector over it before returning it.
 * The static create method is what DaggerNewWithdrawalComponent calls during its initialize step.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewWithdrawalPresenter_Factory implements Factory<NewWithdrawalPresenter> {
  private final MembersInjector<NewWithdrawalPresenter> membersInjector;
  private final Provider<NewWithdrawalContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public NewWithdrawalPresenter_Factory(
      MembersInjector<NewWithdrawalPresenter> membersInjector,
      Provider<NewWithdrawalContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  @Override
  public NewWithdrawalPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new NewWithdrawalPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<NewWithdrawalPresenter> create(
      MembersInjector<NewWithdrawalPresenter> membersInjector,
      Provider<NewWithdrawalContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewWithdrawalPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
