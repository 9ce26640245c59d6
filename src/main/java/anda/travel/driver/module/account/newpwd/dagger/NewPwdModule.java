/*
 * Dagger module that keeps the NewPwdContract.View given to its constructor and returns that same
 * instance whenever the view is requested.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.module.account.newpwd.NewPwdContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewPwdModule {
    private NewPwdContract.View view;

    public NewPwdModule(NewPwdContract.View view) {
        this.view = view;
    }

    @Provides
    NewPwdContract.View provideNewPwdContractView() {
        return view;
    }
}
