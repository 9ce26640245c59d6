/*
 * Sets the presenter field of a NoticeFragment from a provider. The instance method rejects a null
 * fragment, while the static helper does the same assignment without that check.
 */
package anda.travel.driver.module.notice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> presenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(Provider<NoticePresenter> presenterProvider) {
    return new NoticeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so each fragment receives whatever instance the provider
    // yields at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(NoticeFragment instance, Provider<NoticePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
