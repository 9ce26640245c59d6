/*
 * Declares the Dagger component for the dispatch fragment: it takes its view from DispatchModule
 * and its repositories from AppComponent, and inject fills the fragment's fields.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.dispatch.DispatchFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = DispatchModule.class, dependencies = AppComponent.class)
public interface DispatchComponent {
    void inject(DispatchFragment fragment);
}
