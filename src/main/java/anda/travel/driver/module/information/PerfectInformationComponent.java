/*
 * Declares the PerfectInformationActivity injector, which needs the AppComponent for the
 * UserRepository and PerfectInformationModule for the view.
 */
package anda.travel.driver.module.information;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(
        modules = {PerfectInformationModule.class}, dependencies = {AppComponent.class}
)
public interface PerfectInformationComponent {

    void inject(PerfectInformationActivity activity);

}
