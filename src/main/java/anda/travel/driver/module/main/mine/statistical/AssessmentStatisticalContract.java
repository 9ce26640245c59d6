/*
 * Pairs the assessment statistics screen with its presenter. The view asks for a date range
 * through requestAssessment, and the presenter answers with showAssessment for loaded data and
 * showPerfLayout for the driver type.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AssessmentStatisticalVO;

public interface AssessmentStatisticalContract {
    interface Presenter extends IBasePresenter {

        void requestAssessment(String startDate, String endDate);
    }

    interface View extends IBaseView<Presenter> {
        void showAssessment(AssessmentStatisticalVO assessment);

        void showPerfLayout(boolean isDependDriver);
    }
}
