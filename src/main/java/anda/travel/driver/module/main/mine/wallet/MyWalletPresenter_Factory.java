/*
 * Dagger factory for MyWalletPresenter. Each get() builds a new presenter from the current
 * repository and view providers, then lets the members injector fill any injectable fields before
 * returning it.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyWalletContract.View> viewProvider;

  public MyWalletPresenter_Factory(
      MembersInjector<MyWalletPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyWalletContract.View> viewProvider) {
    // These asserts check the arguments only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Constructor injection comes first and members injection second, so injected fields can rely
    // on the constructor arguments already being set.
    return MembersInjectors.injectMembers(
        membersInjector, new MyWalletPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static shortcut for the constructor, used when a component wires its providers.
   */
  public static Factory<MyWalletPresenter> create(
      MembersInjector<MyWalletPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyWalletContract.View> viewProvider) {
    return new MyWalletPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
