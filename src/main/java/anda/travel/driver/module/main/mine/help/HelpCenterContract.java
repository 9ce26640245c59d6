/*
 * Pairs the help center presenter and view: the presenter loads data and handles the feedback and
 * error-upload actions, while the view supplies a Context and shows the question list.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ProblemEntity;

import android.content.Context;

import java.util.List;

public interface HelpCenterContract {

    interface Presenter extends IBasePresenter {

        void loadData();

        void openAdviceFeedback();

        void uploadError();

    }

    interface View extends IBaseView<Presenter> {

        Context getContext();

        void showFaqs(List<ProblemEntity> faqs);

    }
}
