/*
 * Dagger module holding the list fragment's view, given at construction, and supplying it wherever
 * the list graph needs that view.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OfflineListModule {

    private OfflineListContract.View view;

    public OfflineListModule(OfflineListContract.View view) {
        this.view = view;
    }

    @Provides
    OfflineListContract.View provideView() {
        return this.view;
    }
}
