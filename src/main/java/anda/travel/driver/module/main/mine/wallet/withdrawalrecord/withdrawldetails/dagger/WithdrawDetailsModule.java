/*
 * Holds the view handed in by its creator and returns that same instance whenever the contract
 * view is requested, so the presenter talks to the screen that built the module.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract;

import dagger.Provides;

@dagger.Module
public class WithdrawDetailsModule {
    private WithdrawDetailsContract.View view;
    public WithdrawDetailsModule(WithdrawDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    WithdrawDetailsContract.View provideView(){
        return view;
    }
}
