/*
 * Creates SelectBankPresenter instances for injection. get() pulls a repository and a view from
 * their providers, constructs a presenter, then runs the members injector on it before returning
 * it. No instance is kept, so every get() returns a new presenter. create is the static entry
 * point and takes the same three arguments as the constructor.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectBankPresenter_Factory implements Factory<SelectBankPresenter> {
  private final MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SelectBankContract.View> viewProvider;  
public SelectBankPresenter_Factory(MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector, Provider<UserRepository> userRepositoryProvider, Provider<SelectBankContract.View> viewProvider) {  
    assert selectBankPresenterMembersInjector != null;
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    this.selectBankPresenterMembersInjector = selectBankPresenterMembersInjector;    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectBankPresenter get() {  
    // The repository provider is called before the view provider, and both are called on every
    // get().
    return MembersInjectors.injectMembers(
        selectBankPresenterMembersInjector, new SelectBankPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectBankPresenter> create(MembersInjector<SelectBankPresenter> selectBankPresenterMembersInjector, Provider<UserRepository> userRepositoryProvider, Provider<SelectBankContract.View> viewProvider) {  
    return new SelectBankPresenter_Factory(selectBankPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
