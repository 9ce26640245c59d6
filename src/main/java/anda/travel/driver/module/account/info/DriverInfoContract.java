/*
 * Declares the view and presenter roles for the driver info screen. The presenter exposes onStart
 * and onStop lifecycle hooks, and the view is typed with DriverCenterContract's presenter.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.account.center.DriverCenterContract;

public interface DriverInfoContract {

    interface View extends IBaseView<DriverCenterContract.Presenter> {

    }

    interface Presenter extends IBasePresenter {


        void onStart();


        void onStop();


    }
}
