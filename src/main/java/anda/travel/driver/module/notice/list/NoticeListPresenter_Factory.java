package anda.travel.driver.module.notice.list;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new NoticeListPresenter on every get, from the current values of the view and
 * repository providers, then runs the members injector on it.
 */
public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final MembersInjector<NoticeListPresenter> membersInjector;

  private final Provider<NoticeListContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoticeListPresenter_Factory(
      MembersInjector<NoticeListPresenter> membersInjector,
      Provider<NoticeListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts only run with assertions enabled; without them, a null provider fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoticeListPresenter get() {
    // The view provider is called before the repository provider. injectMembers runs the given
    // injector, noOp when called from DaggerNoticeListComponent, and returns the same instance, so
    // two get calls give two distinct presenters.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoticeListPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static shortcut that passes its arguments straight to the constructor.
   */
  public static Factory<NoticeListPresenter> create(
      MembersInjector<NoticeListPresenter> membersInjector,
      Provider<NoticeListContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoticeListPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
