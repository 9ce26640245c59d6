/*
 * Fills the two injected fields of a HomeFragment: the presenter from the first provider and the
 * user repository from the second. injectMembers rejects a null fragment, then fills both fields
 * in that order. The two static methods each fill a single field and do no null check. The
 * constructor's asserts only run when Java assertions are enabled; otherwise a null provider fails
 * later, when get() is called on it.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> userRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider2;

  public HomeFragment_MembersInjector(Provider<HomePresenter> userRepositoryProvider, Provider<UserRepository> userRepositoryProvider2) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userRepositoryProvider2 != null;
    this.userRepositoryProvider2 = userRepositoryProvider2;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> userRepositoryProvider, Provider<UserRepository> userRepositoryProvider2) {
    return new HomeFragment_MembersInjector(userRepositoryProvider, userRepositoryProvider2);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = userRepositoryProvider.get();
    instance.userRepository = userRepositoryProvider2.get();
  }

  public static void injectPresenter(HomeFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserRepository(HomeFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
