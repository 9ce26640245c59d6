/*
 * Holds the screen's view, passed in at construction, and exposes it for injection so the
 * presenter receives that same view instance.
 */
package anda.travel.driver.module.main.mine.wallet.newwithdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.newwithdrawal.NewWithdrawalContract;

import dagger.Provides;

@dagger.Module
public class NewWithdrawalModule {
    private NewWithdrawalContract.View view;

    public NewWithdrawalModule(NewWithdrawalContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view; a null view is rejected by the factory's null check when requested.
     */
    @Provides
    NewWithdrawalContract.View provideNewWithDrawlContractView() {
        return view;
    }
}
