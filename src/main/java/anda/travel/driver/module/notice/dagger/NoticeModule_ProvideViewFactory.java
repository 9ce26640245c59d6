/*
 * Provider that asks a NoticeModule for its view on every get and refuses a null result.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.driver.module.notice.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideViewFactory
    implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideViewFactory(NoticeModule module) {
    // The assert only runs with assertions enabled; otherwise a null module passes and fails on
    // the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    // A module constructed with a null view turns into a NullPointerException with this message at
    // injection time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoticeContract.View> create(NoticeModule module) {
    return new NoticeModule_ProvideViewFactory(module);
  }
}
