/*
 * Pairs the order-detail view and presenter interfaces. The presenter loads, cancels and watches
 * an order by uuid, and it drives a countdown that the view renders through showCountdown until
 * onCountdownFinished.
 */
package anda.travel.driver.module.intercity.route.order;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

import com.amap.api.maps.model.LatLng;

/**
 * class:订单详情
 */

public interface TripOrderDetailContract {

    interface View extends IBaseView {

        void showOrder(OrderVO vo);

        /**
         * h is whole hours and m is leftover minutes as decimal strings, e.g. "1" and "2" for 62
         * minutes.
         */
        void showCountdown(String h, String m);

        void onCountdownFinished();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 开始倒计时
         *
         * @param diffSeconds 相差的秒数
         */
        void startCountdown(long diffSeconds);

        LatLng getCurrentLatLng();

        void setOrderUuid(String orderUuid);

        void loadOrderDetail(String orderUuid);

        void cancelOrder(String orderUuid);

        void register();

        void unregister();

        boolean saveAnonymousOrder(OrderVO orderVO);
    }
}
