/*
 * Dagger component for the bar-code screen that builds from BarCodeModule and the app-wide
 * AppComponent, then injects BarCodeActivity.
 */
package anda.travel.driver.module.barcode.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.barcode.BarCodeActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = BarCodeModule.class, dependencies = AppComponent.class)
public interface BarCodeComponent {

    void inject(BarCodeActivity activity);

}
