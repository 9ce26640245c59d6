/*
 * Supplies the RulesContract.View binding from an instance passed to the constructor, so the view
 * must exist before any component using this module is built.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.module.main.mine.wallet.rules.RulesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RulesActivityModule {
    private RulesContract.View contractView;

    public RulesActivityModule(RulesContract.View contractView) {
        this.contractView = contractView;
    }

    @Provides
    RulesContract.View provideContractView(){
        // Returns the stored view as-is; a null view is rejected by the factory that calls this
        // method.
        return contractView;
    }
}
