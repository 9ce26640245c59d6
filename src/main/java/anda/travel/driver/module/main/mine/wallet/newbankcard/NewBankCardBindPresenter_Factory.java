/*
 * Builds a NewBankCardBindPresenter on each get call from a view provider and a UserRepository
 * provider, then runs the members injector on the new instance. The static create method is how a
 * component obtains this factory.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewBankCardBindPresenter_Factory implements Factory<NewBankCardBindPresenter> {
  private final MembersInjector<NewBankCardBindPresenter> membersInjector;

  private final Provider<NewBankCardBindContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewBankCardBindPresenter_Factory(
      MembersInjector<NewBankCardBindPresenter> membersInjector,
      Provider<NewBankCardBindContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewBankCardBindPresenter get() {
    // Nothing is cached, so every call constructs a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new NewBankCardBindPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<NewBankCardBindPresenter> create(
      MembersInjector<NewBankCardBindPresenter> membersInjector,
      Provider<NewBankCardBindContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewBankCardBindPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
