/*
 * Pairs the complaint view with its presenter: the presenter checks for an earlier complaint and
 * submits a new one, and the view reports either outcome.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

public interface OrderComplainContract {
    interface View extends IBaseView<Presenter> {
        //已投诉过
        void showComplained(String msg);

        //投诉成功
        void complainSuccess();
    }

    interface Presenter extends IBasePresenter {
        void setOrderUuid(String orderUuid);

        //查询是否已投诉
        void isComplain();

        //提交投诉
        void complain(String keyWord, String content);
    }
}
