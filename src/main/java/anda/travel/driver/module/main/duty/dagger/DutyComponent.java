/*
 * Declares the injection entry point for DutyFragment, built from DutyModule plus the repositories
 * AppComponent exposes, under the FragmentScrop annotation.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.duty.DutyFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = DutyModule.class, dependencies = AppComponent.class)
public interface DutyComponent {

    void inject(DutyFragment fragment);
}
