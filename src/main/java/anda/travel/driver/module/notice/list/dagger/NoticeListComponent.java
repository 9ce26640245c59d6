/*
 * Declares the single injection entry point for NoticeListActivity, assembled from
 * NoticeListModule plus the AppComponent it depends on, under the FragmentScrop scope.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.notice.list.NoticeListActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = NoticeListModule.class, dependencies = AppComponent.class)
public interface NoticeListComponent {
  void inject(NoticeListActivity activity);
}
