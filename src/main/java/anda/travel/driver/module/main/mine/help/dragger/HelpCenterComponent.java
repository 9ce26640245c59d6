/*
 * Declares the injector for HelpCenterActivity: an AppComponent is a required dependency,
 * HelpCenterModule contributes the view, and inject() fills the activity's injected fields.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;

import dagger.Component;

@FragmentScrop
@Component(
    dependencies = {AppComponent.class},
    modules = {HelpCenterModule.class})
public interface HelpCenterComponent {
  void inject(HelpCenterActivity helpCenterActivity);
}
