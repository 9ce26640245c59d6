/*
 * Field injector for AMapPositionActivity. On each injectMembers call it writes a repository from
 * its provider into the activity's userRepository field.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AMapPositionActivity_MembersInjector implements MembersInjector<AMapPositionActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AMapPositionActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    // This assert checks the argument only when the JVM runs with assertions enabled.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AMapPositionActivity> create(Provider<UserRepository> userRepositoryProvider) {
    return new AMapPositionActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AMapPositionActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Static variant that skips the null check and assigns directly from the given provider.
   */
  public static void injectUserRepository(AMapPositionActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
