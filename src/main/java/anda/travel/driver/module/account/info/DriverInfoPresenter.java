/*
 * Holds the driver info view and the user repository passed to its injected constructor. The
 * dependency graph calls that constructor with the view and the AppComponent's repository.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

public class DriverInfoPresenter extends BasePresenter implements DriverInfoContract.Presenter {

    DriverInfoContract.View view;
    UserRepository userRepository;

    /**
     * Marked for injection so a generated factory can build the presenter from providers of both
     * arguments.
     */
    @Inject
    public DriverInfoPresenter(DriverInfoContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {


    }
}
