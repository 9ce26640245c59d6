/*
 * Contract between the new-training form and its presenter: the presenter takes the five form
 * values, and the view only needs a way to close itself.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface NewTrainingContract {
    interface View extends IBaseView<Presenter> {
        void closePage();
    }

    interface Presenter extends IBasePresenter {
        void submit(String courseName, String courseDate, String startTime, String stopTime, String duration);
    }
}
