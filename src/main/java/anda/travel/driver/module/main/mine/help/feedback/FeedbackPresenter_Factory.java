/*
 * Builds a FeedbackPresenter on each get() call. It pulls a UserRepository and a
 * FeedbackContract.View from its two providers, passes them to the constructor, then runs the
 * members injector over the new object before returning it. Nothing is cached, so every call
 * yields a fresh presenter.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeedbackContract.View> viewProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Both constructor arguments are fetched before the injector runs, so the injector always sees
    // a fully built presenter, and its return value is what the caller receives.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FeedbackPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeedbackContract.View> viewProvider) {
    return new FeedbackPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
