/*
 * Defines the contract between the fare-entry screen and its presenter. The view side shows data
 * and reacts to results, and the presenter side loads cost items and order detail, submits the
 * fare or continues service for the order uuid it holds.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

public interface PriceInputContract {

    interface Presenter extends IBasePresenter {
        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        void loadFareItems();

        void loadOrderDetail();

        /**
         * The fare arrives as raw text so the presenter can check that it is empty or not above
         * zero; the three fees are already whole units.
         */
        void submitFare(String fare, int highwayFare, int bridgeFare, int parkingFare);

        void continueToServer();
    }

    interface View extends IBaseView<Presenter> {
        void showPassenger(PassengerVO passenger, OrderVO order);

        void showCostDetail(OrderCostEntity cost);

        void showRoute(OrderVO order);

        void onOrderUpdated(OrderVO order);

        void openOrderWithTempPrice(OrderVO order);

        void onPriceSubmitted(OrderVO order, double price);

        void resetSlide();
    }
}
