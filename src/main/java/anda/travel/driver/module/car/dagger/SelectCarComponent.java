/*
 * Declares the select-car injector, which takes its view binding from SelectCarModule, takes other
 * bindings from AppComponent, and injects a SelectCarActivity.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.car.SelectCarActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {SelectCarModule.class}, dependencies = {AppComponent.class})
public interface SelectCarComponent {

  void inject(SelectCarActivity activity);
}
