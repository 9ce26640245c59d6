/*
 * Declares the single injection entry point for NoticeFragment, assembled from NoticeModule plus
 * the AppComponent it depends on, under the FragmentScrop scope.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.notice.NoticeFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
  void inject(NoticeFragment f);
}
