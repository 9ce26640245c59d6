/*
 * Dagger component that combines ExpressOrderDetailModule with AppComponent's bindings and injects
 * them into ExpressOrderDetailActivity.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = ExpressOrderDetailModule.class, dependencies = AppComponent.class)
public interface ExpressOrderDetailComponent {
    void inject(ExpressOrderDetailActivity activity);
}
