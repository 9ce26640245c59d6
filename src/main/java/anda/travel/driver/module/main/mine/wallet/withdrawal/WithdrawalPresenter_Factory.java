/*
 * Builds WithdrawalPresenter instances for the injection graph. Each get call pulls a repository
 * and a view from their providers, constructs a new presenter and then runs the members injector
 * over it. The static create method is how the component obtains this factory.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  private final MembersInjector<WithdrawalPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WithdrawalContract.View> viewProvider;

  public WithdrawalPresenter_Factory(
      MembersInjector<WithdrawalPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawalContract.View> viewProvider) {
    // These asserts only fire when JVM assertions are enabled. Otherwise a null provider only
    // shows up as an exception once get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    // Members injection runs after the constructor, so the constructor's fields are already set
    // when any injected fields are filled.
    return MembersInjectors.injectMembers(
        membersInjector, new WithdrawalPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<WithdrawalPresenter> create(
      MembersInjector<WithdrawalPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawalContract.View> viewProvider) {
    return new WithdrawalPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
