/*
 * Provider that reads the view from a NoticeListModule on every get and rejects a null result.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.driver.module.notice.list.NoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListModule_ProvideViewFactory
    implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProvideViewFactory(NoticeListModule module) {
    // The assert is active only with assertions enabled, so a null module otherwise surfaces on
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    // A module built with a null view fails here with NullPointerException while the presenter is
    // being built.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeListContract.View> create(NoticeListModule module) {
    return new NoticeListModule_ProvideViewFactory(module);
  }
}
