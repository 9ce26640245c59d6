/*
 * Pairs the view and presenter: each presenter load reports back through openFiles with a mode, or
 * through showErrorMessage with the code, message and mode.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface PerfectInformationContract {

    interface View extends IBaseView<Presenter> {

        void openFiles(int mode);

        void showErrorMessage(int errCode, String errorMsg, int mode);
    }

    interface Presenter extends IBasePresenter {

        void loadCarFiles();

        void loadDriverFiles();
    }
}
