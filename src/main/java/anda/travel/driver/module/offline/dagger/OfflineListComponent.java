/*
 * Fragment-scoped Dagger component that injects an OfflineListFragment, using AppComponent's
 * repositories and OfflineListModule's view.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.offline.OfflineListFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OfflineListModule.class)
public interface OfflineListComponent {
    void injectFragment(OfflineListFragment fragment);
}
