/*
 * Pairs the training-list screen with its presenter: the presenter's loadData fetches entries and
 * the view's showTrainingList receives the resulting list.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverTrainingEntity;

import java.util.List;

/**
 * 司机培训的接口
 */

public interface DriverTrainingContract {
    interface View extends IBaseView<Presenter>{
        void showTrainingList(List<DriverTrainingEntity> dataList);
    }
    interface Presenter extends IBasePresenter{
        void loadData();

    }
}
