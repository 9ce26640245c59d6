/*
 * Dagger component in the FragmentScrop scope that combines IntercityModule with AppComponent's
 * repositories to inject an IntercityFragment.
 */
package anda.travel.driver.module.intercity.home.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.intercity.home.IntercityFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = IntercityModule.class, dependencies = AppComponent.class)
public interface IntercityComponent {
    void inject(IntercityFragment intercityFragment);
}
