/*
 * Declares the component that injects HomeFragment, drawing its view from HomeModule and its
 * repositories from AppComponent.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.home.HomeFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
