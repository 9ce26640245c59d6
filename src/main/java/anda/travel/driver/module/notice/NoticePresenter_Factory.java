/*
 * Produces NoticePresenter instances for injection. Each get() asks both providers for values and
 * constructs the presenter with the view first and the repository second. It then runs the
 * supplied members injector over the new instance. create() is the static entry point used when
 * wiring a component.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> membersInjector;

  private final Provider<NoticeContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<NoticeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null provider
    // fails later, on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoticePresenter get() {
    // Members injection runs only after the constructor has finished, and injectMembers hands back
    // the same presenter it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoticePresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> membersInjector,
      Provider<NoticeContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoticePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
