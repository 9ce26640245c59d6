/*
 * Declares the injection component for the password-change screen. It draws the view from its
 * module and the user repository from the app component it depends on.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.modify.PwdModifyActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = PwdModifyModule.class, dependencies = AppComponent.class)
public interface PwdModifyComponent {

    void injectActivity(PwdModifyActivity pwdModifyActivity);
}
