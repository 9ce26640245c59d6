/*
 * Declares the fragment-scoped Dagger component that injects the map fragment, using AMapModule
 * bindings and objects exposed by the app component.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.amap.AMapFragment;

import dagger.Component;

/**
 * 高德地图  注入器component
 */

@FragmentScrop
@Component(modules = AMapModule.class, dependencies = AppComponent.class)
public interface AMapComponent {

    void inject(AMapFragment fragment);
}
