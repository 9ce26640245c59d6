/*
 * Declares the component that fills an IdentityActivity's injected fields from IdentifyModule
 * together with bindings exposed by AppComponent, under the FragmentScrop annotation.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.identity.IdentityActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = IdentifyModule.class, dependencies = AppComponent.class)
public interface IdentifyComponent {
    void inject(IdentityActivity activity);
}
