/*
 * Dagger component for the new-password screen, marked FragmentScrop; it uses NewPwdModule and
 * depends on AppComponent.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = NewPwdModule.class, dependencies = AppComponent.class)
public interface NewPwdComponent {

    void inject(NewPwdActivity activity);
}
