/*
 * Pairs the problem screen's View and Presenter, which add nothing beyond their base interfaces.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface ProblemContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }

}
