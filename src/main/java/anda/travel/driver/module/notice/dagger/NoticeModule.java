/*
 * Holds the view passed in at construction and hands it out as the NoticeContract.View binding, so
 * the presenter reports back to that same object.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.driver.module.notice.NoticeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeModule {
  private NoticeContract.View view;

  public NoticeModule(NoticeContract.View view) {
    // No null check here; a null view only fails later, when the provider's get runs.
    this.view = view;
  }

  @Provides
  NoticeContract.View provideView() {return view;}
}
