/*
 * Sets the userRepository field of an IntercityActivity from a provider. It can do this through an
 * injector instance made by create, or through the static helper. The provider is asked for a
 * value on every injection.
 */
package anda.travel.driver.module.intercity.home;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntercityActivity_MembersInjector implements MembersInjector<IntercityActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IntercityActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    // The assert only runs when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at injection.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<IntercityActivity> create(Provider<UserRepository> userRepositoryProvider) {
    return new IntercityActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(IntercityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails on the field write.
   */
  public static void injectUserRepository(IntercityActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
