/*
 * Pairs a View that shows a loading state and the driver's information with a Presenter that loads
 * that information and uploads images given as two maps. The View also exposes its Context.
 */
package anda.travel.driver.module.information.driverfiles;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.DriverInformationEntity;

import android.content.Context;

import java.util.HashMap;

/**
 * 司机档案
 */
public interface DriverFilesContract {
    interface View extends IBaseView<Presenter> {

        void showLoading();

        void showDriverInfo(DriverInformationEntity driverInfo);

        Context getContext();
    }

    interface Presenter extends IBasePresenter {
        void uploadFiles(HashMap<String, Object> imgName, HashMap<String, String> imgFiles);

        //加载数据
        void loadData();
    }
}
