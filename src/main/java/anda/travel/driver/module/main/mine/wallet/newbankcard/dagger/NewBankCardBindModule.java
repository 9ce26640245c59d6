/*
 * Holds the view given at construction and returns that same instance from provideView. Whatever
 * in this graph asks for the contract's View gets the object that built the module.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard.dagger;

import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewBankCardBindModule {

    private NewBankCardBindContract.View view;

    public NewBankCardBindModule(NewBankCardBindContract.View view) {
        this.view = view;
    }

    @Provides
    NewBankCardBindContract.View provideView() {
        return view;
    }
}
