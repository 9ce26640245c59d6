/*
 * Declares the login fragment's component: LoginModule plus objects exposed by AppComponent, under
 * the FragmentScrop annotation, filling LoginFragment fields.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.login.LoginFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {

    void inject(LoginFragment loginFragment);
}
