/*
 * Builds UserRepository objects for Dagger's object graph. The factory keeps one provider for each
 * constructor dependency, and every get call asks each provider for a value and passes the results
 * to a new UserRepository.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.user.local.UserLocalSource;
import anda.travel.driver.data.user.remote.UserRemoteSource;
import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserLocalSource> localSourceProvider;

  private final Provider<UserRemoteSource> remoteSourceProvider;

  private final Provider<SP> spProvider;

  private final Provider<DriverApi> driverApiProvider;

  public UserRepository_Factory(
      Provider<UserLocalSource> localSourceProvider,
      Provider<UserRemoteSource> remoteSourceProvider,
      Provider<SP> spProvider,
      Provider<DriverApi> driverApiProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.spProvider = spProvider;
    this.driverApiProvider = driverApiProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved only
    // when a repository is requested. The argument order must match UserRepository's constructor
    // parameters.
    return new UserRepository(
        localSourceProvider.get(), remoteSourceProvider.get(), spProvider.get(), driverApiProvider.get());
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory so callers depend only on
   * the interface.
   */
  public static Factory<UserRepository> create(
      Provider<UserLocalSource> localSourceProvider,
      Provider<UserRemoteSource> remoteSourceProvider,
      Provider<SP> spProvider,
      Provider<DriverApi> driverApiProvider) {
    return new UserRepository_Factory(
        localSourceProvider, remoteSourceProvider, spProvider, driverApiProvider);
  }
}
