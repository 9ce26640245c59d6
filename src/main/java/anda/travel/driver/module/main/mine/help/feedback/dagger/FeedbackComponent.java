/*
 * Declares the feedback screen's graph, which draws the view from FeedbackModule and shared
 * services from AppComponent; inject fills a FeedbackActivity's fields.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
  void inject(FeedbackActivity activity);
}
