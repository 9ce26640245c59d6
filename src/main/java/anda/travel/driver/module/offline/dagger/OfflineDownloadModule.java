/*
 * Dagger module that hands one view instance, given at construction, to the download presenter's
 * graph whenever a view is required.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineDownloadContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OfflineDownloadModule {

    private OfflineDownloadContract.View view;

    public OfflineDownloadModule(OfflineDownloadContract.View view) {
        this.view = view;
    }

    @Provides
    OfflineDownloadContract.View provideView() {
        return this.view;
    }
}
