/*
 * Defines both halves of the pick-up confirmation screen: the presenter loads order detail, sends
 * the pick-up request and answers phone and anonymous-order queries, while the view shows the
 * order, errors, dispatch completion and order end.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

/**
 * 接驾确认
 */

public interface OrderBeginContract {

    interface View extends IBaseView<Presenter> {

        //开始接驾
        void showPickUpStart();

        //显示订单详情
        void showOrder(OrderVO vo);

        //显示操作错误信息
        void showError(String msg);

        //分单完成
        void showDispatchComplete(String orderId, OrderVO vo);

        //订单结束
        void showOrderEnded();
    }

    interface Presenter extends IBasePresenter {

        void loadOrderDetail(boolean isManual);

        void onError(Throwable e);

        String getPassengerPhone();

        OrderVO getOrder();

        void pickUpPassenger();

        boolean needAnonymousOrderDialog();
    }
}
