/*
 * Builds a NewSecurePresenter from a view provider and a UserRepository provider, then runs a
 * members injector over the new instance before returning it. NewSecureActivity_MembersInjector
 * holds this factory as its presenter provider.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewSecurePresenter_Factory implements Factory<NewSecurePresenter> {
  private final MembersInjector<NewSecurePresenter> newSecurePresenterMembersInjector;
  private final Provider<NewSecureContract.View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public NewSecurePresenter_Factory(
      MembersInjector<NewSecurePresenter> newSecurePresenterMembersInjector,
      Provider<NewSecureContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException on the first get.
    assert newSecurePresenterMembersInjector != null;
    this.newSecurePresenterMembersInjector = newSecurePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewSecurePresenter get() {
    // Every get builds a new presenter, asking both providers again, so no instance is shared
    // between calls. The members injector runs after construction, and the injected instance is
    // returned.
    return MembersInjectors.injectMembers(
        newSecurePresenterMembersInjector,
        new NewSecurePresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * create wraps the constructor, so callers receive the Factory interface rather than this
   * concrete class.
   */
  public static Factory<NewSecurePresenter> create(
      MembersInjector<NewSecurePresenter> newSecurePresenterMembersInjector,
      Provider<NewSecureContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewSecurePresenter_Factory(
        newSecurePresenterMembersInjector, viewProvider, userRepositoryProvider);
  }
}
