/*
 * Pairs the car-selection presenter, which reads the locally stored driver and binds a car number,
 * with a view that shows loading and is told when the bind succeeds.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverEntity;

public interface SelectCarContract {

    interface Presenter extends IBasePresenter {
        DriverEntity getDriverInfo();

        void selectCar(String carNumber);
    }

    interface View extends IBaseView<Presenter> {

        void showLoading();

        void onBindSuccess();
    }
}
