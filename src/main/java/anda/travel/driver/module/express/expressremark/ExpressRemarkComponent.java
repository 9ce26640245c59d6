/*
 * Declares the injector for the express remark fragment, scoped with FragmentScrop and fed by
 * ExpressRemarkModule plus the repositories that AppComponent exposes.
 */
package anda.travel.driver.module.express.expressremark;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = {ExpressRemarkModule.class}, dependencies = {AppComponent.class})
public interface ExpressRemarkComponent {
    void inject(ExpressRemarkFragment fragment);
}
