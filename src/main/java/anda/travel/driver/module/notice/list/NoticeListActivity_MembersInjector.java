/*
 * Assigns NoticeListActivity's presenter field from a presenter provider;
 * DaggerNoticeListComponent.inject calls it. The field is written directly, so it must stay
 * reachable from this package.
 */
package anda.travel.driver.module.notice.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListPresenter> presenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListPresenter> presenterProvider) {
    return new NoticeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A null activity is rejected explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the activity gets whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider per call and skips the null check on instance.
   */
  public static void injectPresenter(
      NoticeListActivity instance, Provider<NoticeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
