/*
 * Declares the injector for ListenerCheckActivity: an AppComponent must be supplied as a
 * dependency, ListenerCheckModule contributes the view, and inject() fills the activity's injected
 * fields.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;

import dagger.Component;

@FragmentScrop
@Component(
    dependencies = {AppComponent.class},
    modules = {ListenerCheckModule.class})
public interface ListenerCheckComponent {
  void inject(ListenerCheckActivity listenerCheckActivity);
}
