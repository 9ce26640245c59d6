/*
 * Hands the view object given at construction to the dependency graph, so the presenter receives
 * that same view instance on every request.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.module.account.identity.IdentifyContract;

import dagger.Provides;

@dagger.Module
public class IdentifyModule {

    IdentifyContract.View view;

    public IdentifyModule(IdentifyContract.View view) {
        this.view = view;
    }


    @Provides
    IdentifyContract.View provideView() {
        return view;
    }


}
