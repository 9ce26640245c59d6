/*
 * Dagger members injector for InnerOldPwdActivity. Every injectMembers call asks the provider for
 * a UserRepository and stores it in the activity's package-visible userRepository field.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerOldPwdActivity_MembersInjector
    implements MembersInjector<InnerOldPwdActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InnerOldPwdActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InnerOldPwdActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InnerOldPwdActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(InnerOldPwdActivity instance) {
    // Null activities fail fast with NullPointerException instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserRepository(
      InnerOldPwdActivity instance, Provider<UserRepository> userRepositoryProvider) {
    // Static variant used for single-field injection, with no null check on instance.
    instance.userRepository = userRepositoryProvider.get();
  }
}
