/*
 * Fragment-scoped Dagger component that injects an OfflineDownloadFragment, taking repositories
 * from AppComponent and the view from OfflineDownloadModule.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.offline.OfflineDownloadFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OfflineDownloadModule.class)
public interface OfflineDownloadComponent {
    void injectFragment(OfflineDownloadFragment fragment);
}
