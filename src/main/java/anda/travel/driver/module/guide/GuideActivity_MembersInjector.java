/*
 * Fills GuideActivity's two injected fields from providers. InjectMembers sets both fields after a
 * null check, and the static helpers each set one field without that check. Every assignment asks
 * its provider again.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<SP> spProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider fails with
   * NullPointerException on first injection.
   */
  public GuideActivity_MembersInjector(Provider<SP> spProvider, Provider<UserRepository> userRepositoryProvider) {
    assert spProvider != null;
    this.spProvider = spProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }
  public static MembersInjector<GuideActivity> create(Provider<SP> spProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GuideActivity_MembersInjector(spProvider, userRepositoryProvider);
  }
  @Override
  public void injectMembers(GuideActivity instance) {
    // A null activity is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The two assignments are independent, so their order does not change the result.
      instance.sp = spProvider.get();
      instance.userRepository = userRepositoryProvider.get();
  }
  /**
   * This helper and injectUserRepository skip the null check, so a null instance fails with a
   * plain NullPointerException.
   */
  public static void injectSp(GuideActivity instance, Provider<SP> spProvider) {
      instance.sp = spProvider.get();
  }
  public static void injectUserRepository(GuideActivity instance, Provider<UserRepository> userRepositoryProvider) {
      instance.userRepository = userRepositoryProvider.get();
  }
}
