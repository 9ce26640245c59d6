/*
 * Declares the fragment-scoped Dagger component for the navigation fragment, combining
 * ANavigateModule bindings with objects from the app component.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.amap.ANavigateFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = ANavigateModule.class, dependencies = AppComponent.class)
public interface ANavigateComponent {
    void inject(ANavigateFragment fragment);
}
