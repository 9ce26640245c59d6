/*
 * Dagger members injector for InnerNewPwdActivity. Each injection takes a UserRepository from the
 * provider and writes it into the activity's userRepository field, so that field must stay at
 * least package-visible.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InnerNewPwdActivity_MembersInjector implements MembersInjector<InnerNewPwdActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InnerNewPwdActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InnerNewPwdActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InnerNewPwdActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(InnerNewPwdActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserRepository(
      InnerNewPwdActivity instance, Provider<UserRepository> userRepositoryProvider) {
    // Static single-field variant; unlike injectMembers it does not check instance for null.
    instance.userRepository = userRepositoryProvider.get();
  }
}
