/*
 * Supplies to Dagger the express list view given to its constructor, so the presenter receives
 * that same instance.
 */
package anda.travel.driver.module.express.expresslist;

import dagger.Provides;

@dagger.Module
public class ExpressListModule {

    private ExpressListContract.View view;

    public ExpressListModule(ExpressListContract.View view) {
        this.view = view;
    }

    @Provides
    ExpressListContract.View provideView() {
        return view;
    }
}
