/*
 * Creates WithdrawaleRecordPresenter for the records screen's component. get builds a new
 * presenter from a repository and view pulled from their providers, then passes it through the
 * members injector before returning it. The static create method is how the component obtains this
 * factory. The constructor asserts that each argument is non-null when assertions are enabled.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawaleRecordPresenter_Factory
    implements Factory<WithdrawaleRecordPresenter> {
  private final MembersInjector<WithdrawaleRecordPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WithdrawaleRecordContract.View> viewProvider;

  public WithdrawaleRecordPresenter_Factory(
      MembersInjector<WithdrawaleRecordPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawaleRecordContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawaleRecordPresenter get() {
    // The providers are read on every get, so each presenter gets whatever repository and view
    // those providers currently return. Members are injected after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WithdrawaleRecordPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<WithdrawaleRecordPresenter> create(
      MembersInjector<WithdrawaleRecordPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawaleRecordContract.View> viewProvider) {
    return new WithdrawaleRecordPresenter_Factory(
        membersInjector, userRepositoryProvider, viewProvider);
  }
}
