/*
 * Supplies the SelectBankActivity view to the graph: the view passed to the constructor is stored
 * and handed back unchanged by provideView.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract;

import dagger.Module;
import dagger.Provides;


@Module
public class SelectBankModule {

    private SelectBankContract.View view;

    public SelectBankModule(SelectBankContract.View view) {
        this.view = view;
    }

    @Provides
    SelectBankContract.View provideView() {
        return view;
    }
}
