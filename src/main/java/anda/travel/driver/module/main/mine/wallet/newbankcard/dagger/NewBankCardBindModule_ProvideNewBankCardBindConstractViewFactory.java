/*
 * Adapts NewBankCardBindModule.provideView to a Provider. Each get() calls the module again and
 * rejects a null result with a NullPointerException, so a module built with a null view only fails
 * when the view is first requested.
 */
package anda.travel.driver.module.main.mine.wallet.newbankcard.dagger;

import anda.travel.driver.module.main.mine.wallet.newbankcard.NewBankCardBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBankCardBindModule_ProvideNewBankCardBindConstractViewFactory implements Factory<NewBankCardBindContract.View> {
    private final NewBankCardBindModule newBankCardBindModule;

    public NewBankCardBindModule_ProvideNewBankCardBindConstractViewFactory(NewBankCardBindModule newBankCardBindModule) {
        // The assert runs only when assertions are enabled. Otherwise a null module is stored here
        // and fails on the first get().
        assert newBankCardBindModule != null;
        this.newBankCardBindModule = newBankCardBindModule;
    }

    @Override
    public NewBankCardBindContract.View get() {
        return Preconditions.checkNotNull(
                newBankCardBindModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewBankCardBindContract.View> create(NewBankCardBindModule newBankCardBindModule) {
        return new NewBankCardBindModule_ProvideNewBankCardBindConstractViewFactory(newBankCardBindModule);
    }
}
