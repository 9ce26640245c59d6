/*
 * Builds a ChangeAddrPresenter by taking a view and a UserRepository from their providers, calling
 * the constructor, and then running the members injector on the new instance. The constructor
 * asserts that all three dependencies are non-null, which matters only when Java assertions are
 * enabled. Every get call builds a new presenter, and create is a static shortcut for the
 * constructor.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeAddrPresenter_Factory implements Factory<ChangeAddrPresenter> {
  private final MembersInjector<ChangeAddrPresenter> membersInjector;
  private final Provider<ChangeAddrContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeAddrPresenter_Factory(
      MembersInjector<ChangeAddrPresenter> membersInjector, Provider<ChangeAddrContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeAddrPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new ChangeAddrPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<ChangeAddrPresenter> create(
      MembersInjector<ChangeAddrPresenter> membersInjector, Provider<ChangeAddrContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {  
    return new ChangeAddrPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
