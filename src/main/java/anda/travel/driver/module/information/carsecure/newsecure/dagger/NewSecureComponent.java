/*
 * Declares the injector for NewSecureActivity, drawing the view from NewSecureModule and shared
 * services such as the user repository from AppComponent.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;

import dagger.Component;

/**
 * 新增车险
 */
@FragmentScrop
@Component(modules = NewSecureModule.class, dependencies = AppComponent.class)
public interface NewSecureComponent {
    void inject(NewSecureActivity activity);
}
