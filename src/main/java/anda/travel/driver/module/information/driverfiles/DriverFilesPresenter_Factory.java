/*
 * Builds DriverFilesPresenter instances for Dagger. Each get() takes a view and a UserRepository
 * from the providers, calls the constructor, then runs the members injector on the new instance
 * before returning it. create is a static shortcut for the constructor.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverFilesPresenter_Factory implements Factory<DriverFilesPresenter> {
  private final MembersInjector<DriverFilesPresenter> membersInjector;

  private final Provider<DriverFilesContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverFilesPresenter_Factory(
      MembersInjector<DriverFilesPresenter> membersInjector,
      Provider<DriverFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts check for null only when JVM assertions are enabled; otherwise a null provider
    // is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverFilesPresenter get() {
    // Each call builds a new presenter and nothing is cached here, so any reuse has to come from
    // whatever wraps this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new DriverFilesPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<DriverFilesPresenter> create(
      MembersInjector<DriverFilesPresenter> membersInjector,
      Provider<DriverFilesContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverFilesPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
