/*
 * Builds a CarFilesPresenter for Dagger. Each get() call asks the two providers for a view and a
 * UserRepository, constructs a new presenter with them, and runs membersInjector on it before
 * returning it. create is the static entry point that wraps the three dependencies in this
 * factory.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarFilesPresenter_Factory implements Factory<CarFilesPresenter> {
  private final MembersInjector<CarFilesPresenter> membersInjector;

  private final Provider<CarFilesContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CarFilesPresenter_Factory(MembersInjector<CarFilesPresenter> membersInjector,
      Provider<CarFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CarFilesPresenter get() {  
    // The constructor runs first, so any member injection happens after mView and mUserRepository
    // are already set.
    return MembersInjectors.injectMembers(membersInjector, new CarFilesPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<CarFilesPresenter> create(MembersInjector<CarFilesPresenter> membersInjector, Provider<CarFilesContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {  
    return new CarFilesPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
