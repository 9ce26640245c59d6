/*
 * Supplies the view passed at construction as the DriverInfoContract.View binding, returning that
 * same instance on each request.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.Provides;

@dagger.Module
public class DriverInfoMoudle {

    private DriverInfoContract.View view;

    public DriverInfoMoudle(DriverInfoContract.View view) {
        this.view = view;
    }

    @Provides
    DriverInfoContract.View provideView() {
        return view;
    }

}
