/*
 * Declares the injector for VolumeActivity, combining VolumeModule's bindings with those
 * AppComponent exposes, under the FragmentScrop scope.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = VolumeModule.class, dependencies = AppComponent.class)
public interface VolumeComponent {
    void inject(VolumeActivity activity);
}
