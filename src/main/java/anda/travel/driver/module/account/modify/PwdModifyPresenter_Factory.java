/*
 * Builds a presenter on each get call. It pulls a repository and a view from their providers,
 * passes them to the constructor, and then applies the members injector to the new instance.
 * Nothing is cached, so every get yields a fresh presenter.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdModifyPresenter_Factory implements Factory<PwdModifyPresenter> {
  private final MembersInjector<PwdModifyPresenter> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PwdModifyContract.View> viewProvider;

  public PwdModifyPresenter_Factory(
      MembersInjector<PwdModifyPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract.View> viewProvider) {
    // These null checks are assert statements, so they run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PwdModifyPresenter get() {
    // Constructor injection happens first; the members injector then works on the built object,
    // and the component supplies a no-op one.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PwdModifyPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<PwdModifyPresenter> create(
      MembersInjector<PwdModifyPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract.View> viewProvider) {
    return new PwdModifyPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
