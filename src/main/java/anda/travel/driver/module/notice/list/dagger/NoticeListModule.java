/*
 * Holds the list view passed in at construction and exposes it as the NoticeListContract.View
 * binding used by the presenter's constructor.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.driver.module.notice.list.NoticeListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeListModule {
  private NoticeListContract.View view;

  public NoticeListModule(NoticeListContract.View view) {
    // Stored without a check; a null view is caught only when the provider's get runs.
    this.view = view;
  }

  @Provides
  NoticeListContract.View provideView() {return view;}
}
