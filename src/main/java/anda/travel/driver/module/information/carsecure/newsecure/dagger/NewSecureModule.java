/*
 * Holds the view passed in by its creator and exposes it to the graph through provideView,
 * returning that same instance on every call.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.driver.module.information.carsecure.newsecure.NewSecureContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewSecureModule {

    private NewSecureContract.View view;

    public NewSecureModule(NewSecureContract.View view) {
        this.view = view;
    }

    @Provides
    NewSecureContract.View provideView() {
        return view;
    }
}
