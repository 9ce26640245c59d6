/*
 * Pairs a view and a presenter for one order's detail screen. The view shows an order and its
 * fare, asks the driver to confirm pick-up or payment, and hands off to pick-up navigation. The
 * presenter holds the current order and its UUID and number, and can refresh the order, confirm
 * pick-up and remind the passenger to pay. It also reports the passenger's phone and the cost
 * breakdown, and handles pay types and errors.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

public interface OrderDetailContract {

    interface View extends IBaseView<Presenter> {
        void showPrice(double price);

        void showOrder(OrderVO orderVO);

        void showPayDetail(String orderUuid, double fare);

        void navigateToPickUp(String orderUuid, OrderVO order);

        void showPickUpConfirmDialog();

        void showPayDialog();

    }

    interface Presenter extends IBasePresenter {

        /**
         * OrderDetailFragment passes the order's isPumping value here for every pay type except 1,
         * including 0 when that value is unknown.
         */
        void handlePayType(int payType);

        void setOrder(OrderVO order);

        void setOrderUuid(String orderUuid);

        void handleError(Throwable t, Integer errCode);

        void setRefreshing(boolean refreshing);

        String getOrderUuid();

        String getOrderNo();

        OrderVO getOrder();

        /**
         * 刷新订单
         */
        void refreshOrder();

        /**
         * 确认接乘客
         */
        void confirmPickUp();

        /**
         * 获取乘客电话
         */
        String getPassengerPhone();

        PassengerVO getPassenger();

        /**
         * 催促乘客付款
         */
        void remindPassenger();

        /**
         * 获取订单费用明细
         */
        OrderCostEntity getOrderCost();
    }

}
