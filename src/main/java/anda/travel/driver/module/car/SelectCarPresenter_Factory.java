/*
 * Creates SelectCarPresenter instances: get asks the view and user-repository providers for their
 * current values, constructs the presenter with them, then runs the members injector over it.
 * Nothing here caches the presenter, so every get yields a new one.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
  private final MembersInjector<SelectCarPresenter> membersInjector;

  private final Provider<SelectCarContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectCarPresenter_Factory(
      MembersInjector<SelectCarPresenter> membersInjector,
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectCarPresenter get() {
    // Constructor arguments are resolved first; member injection then runs on the finished object,
    // which is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectCarPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point for wiring this factory; it only stores the three collaborators, and no
   * presenter is built until get is called.
   */
  public static Factory<SelectCarPresenter> create(
      MembersInjector<SelectCarPresenter> membersInjector,
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectCarPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
