/*
 * Hands the view given to its constructor to the injection graph, so the presenter gets exactly
 * that view object.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.module.login.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideLoginContractView() {
        return view;
    }
}
