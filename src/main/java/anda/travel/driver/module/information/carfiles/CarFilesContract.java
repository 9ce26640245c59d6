/*
 * Pairs the vehicle-file screen with its presenter. The presenter loads the file and shows it
 * through showVehicleFile, and it receives the edited fields plus the chosen photo paths for
 * submission.
 */
package anda.travel.driver.module.information.carfiles;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.VehicleFileEntity;

import android.content.Context;

import java.util.HashMap;

/**
 * 车辆资料
 *
 */
public interface CarFilesContract {

    interface View extends IBaseView<Presenter> {

        void showVehicleFile(VehicleFileEntity vehicle);

        Context getContext();

        void clear();
    }

    interface Presenter extends IBasePresenter {
        void loadData();

        /**
         * params maps request keys to form values, and paths maps photo slot names to local file
         * paths.
         */
        void submitVehicleInfo(HashMap<String, Object> params, HashMap<String, String> paths);
    }
}
