/*
 * Holds the view handed in at construction and returns that same instance from provideView, so
 * every consumer of the contract view shares one object.
 */
package anda.travel.driver.module.main.mine.wallet.manualwithdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.manualwithdrawal.ManualWithdrawalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ManualWithdrawalModule {

    private ManualWithdrawalContract.View view;

    public ManualWithdrawalModule(ManualWithdrawalContract.View view) {
        this.view = view;
    }

    @Provides
    ManualWithdrawalContract.View provideView() {
        return this.view;
    }

}
