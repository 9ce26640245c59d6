/*
 * Dagger factory that builds a new OfflineListPresenter on each get() call. It takes a view and
 * both repositories from their providers, constructs the presenter, and then passes it through the
 * members injector before returning it. The factory holds no presenter instance of its own.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflineListPresenter_Factory implements Factory<OfflineListPresenter> {
  /**
   * Runs after construction; the list component supplies a no-op injector, so in that graph
   * nothing is set beyond the constructor arguments.
   */
  private final MembersInjector<OfflineListPresenter> membersInjector;
  private final Provider<OfflineListContract.View> viewProvider;
  private final Provider<OfflineRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public OfflineListPresenter_Factory(
      MembersInjector<OfflineListPresenter> membersInjector,
      Provider<OfflineListContract.View> viewProvider,
      Provider<OfflineRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider first fails
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OfflineListPresenter get() {
    // Providers are read in constructor argument order: view, offline repository, user repository.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OfflineListPresenter(
            viewProvider.get(), repositoryProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point that the list component uses to wire the presenter provider.
   */
  public static Factory<OfflineListPresenter> create(
      MembersInjector<OfflineListPresenter> membersInjector,
      Provider<OfflineListContract.View> viewProvider,
      Provider<OfflineRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OfflineListPresenter_Factory(
        membersInjector, viewProvider, repositoryProvider, userRepositoryProvider);
  }
}
