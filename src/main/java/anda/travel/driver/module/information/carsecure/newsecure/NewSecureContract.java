/*
 * Pairs the new-insurance screen with its presenter. The view only needs to close itself, and the
 * presenter takes the six form values in the order comp, secureNo, type, money, salesDate,
 * endedDate.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface NewSecureContract {
    interface View extends IBaseView<Presenter> {
        void closePage();
    }

    interface Presenter extends IBasePresenter {
        void submit(String comp, String secureNo, String type, String money,
                String salesDate, String endedDate);
    }
}
