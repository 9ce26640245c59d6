/*
 * Builds a ManualWithdrawalPresenter on each get call: it pulls a view and a UserRepository from
 * its two providers, passes them to the presenter's constructor, then runs the members injector on
 * the new instance. The static create method is how the component obtains this factory.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManualWithdrawalPresenter_Factory implements Factory<ManualWithdrawalPresenter> {
  private final MembersInjector<ManualWithdrawalPresenter> membersInjector;

  private final Provider<ManualWithdrawalContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ManualWithdrawalPresenter_Factory(
      MembersInjector<ManualWithdrawalPresenter> membersInjector,
      Provider<ManualWithdrawalContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks use assert, so they only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ManualWithdrawalPresenter get() {
    // A new presenter is built on every call; the factory caches nothing.
    return MembersInjectors.injectMembers(
        membersInjector, new ManualWithdrawalPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<ManualWithdrawalPresenter> create(
      MembersInjector<ManualWithdrawalPresenter> membersInjector,
      Provider<ManualWithdrawalContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ManualWithdrawalPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
