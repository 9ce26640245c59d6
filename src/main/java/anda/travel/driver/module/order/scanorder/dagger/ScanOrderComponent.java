/*
 * Declares the scan-order injection component, which takes bindings from ScanOrderModule and
 * repositories from AppComponent and fills a ScanOrderFragment's dependencies.
 */
package anda.travel.driver.module.order.scanorder.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.scanorder.ScanOrderFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = ScanOrderModule.class, dependencies = AppComponent.class)
public interface ScanOrderComponent {
    void inject(ScanOrderFragment daijiOrderFragment);
}
