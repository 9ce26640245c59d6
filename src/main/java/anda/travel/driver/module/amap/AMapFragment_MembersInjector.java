/*
 * Field injector for AMapFragment. On each injectMembers call it writes a repository from its
 * provider into the fragment's userRepository field.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AMapFragment_MembersInjector implements MembersInjector<AMapFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AMapFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    // This assert checks the argument only when the JVM runs with assertions enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AMapFragment> create(Provider<UserRepository> userRepositoryProvider) {
    return new AMapFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AMapFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Static variant that skips the null check and assigns directly from the given provider.
   */
  public static void injectUserRepository(AMapFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
