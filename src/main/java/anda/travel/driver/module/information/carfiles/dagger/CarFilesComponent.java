/*
 * Declares an injector, scoped by FragmentScrop, that fills a CarFilesFragment using
 * CarFilesModule together with the objects that AppComponent exposes.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carfiles.CarFilesFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = CarFilesModule.class,
        dependencies = {AppComponent.class})
public interface CarFilesComponent {
    void inject(CarFilesFragment fragment);
}
