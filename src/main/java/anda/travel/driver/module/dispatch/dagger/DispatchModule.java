/*
 * Supplies to Dagger the dispatch view given to its constructor, so the presenter receives that
 * same view instance.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.module.dispatch.DispatchContract;

import dagger.Provides;

@dagger.Module
public class DispatchModule {
    private DispatchContract.View view;

    public DispatchModule(DispatchContract.View view) {
        this.view = view;
    }

    @Provides
    DispatchContract.View provideView() {
        return view;
    }
}
