/*
 * Pairs the insurance list view, which receives a list of CarInsuranceEntity, with a presenter
 * that offers a single trigger to load that list.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CarInsuranceEntity;

import java.util.List;

public interface CarSecureContract {
    interface View extends IBaseView<Presenter> {
        void showInsurances(List<CarInsuranceEntity> insurances);
    }

    interface Presenter extends IBasePresenter {
        void loadInsurances();
    }
}
