/*
 * Pairs the new-order popup's view callbacks with its presenter. The presenter drives the
 * countdowns and the grab or accept requests, and it reports back through the view's countdown,
 * failure, timeout and success methods. The dispatchMode flag on these view callbacks lets the
 * view tell which flow is running.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

public interface OrderPopupContract {

    interface View extends IBaseView<Presenter> {

        void showCountdown(int countdown, boolean isCountdown, boolean dispatchMode);//倒计时

        void showGrabCountdown(int countdown);//抢单结果倒计时

        void showFailCountdown(int countdown, String msg, boolean dispatchMode);//失败，倒数后关闭

        void onCountdownTimeout(boolean dispatchMode);

        void onOrderSuccess(String orderUuid, OrderVO vo, boolean dispatchMode);//抢单、接单成功

        void closePopup();

        Context getContext();
    }

    interface Presenter extends IBasePresenter {

        void onCreate();

        void setOrderUuid(String orderUuid);

        String getOrderUuid();

        void handleOrder(boolean accepted);

        void grabOrder();

        void acceptOrder(boolean accept);

        void startRetryCountdown(String msg);

        void startGrabCountdown();

        void checkGrabResult();

        LatLng getLatLng();

        /**
         * The view reads getState and isRequesting to gate clicks, so a tap is ignored while a
         * request is in flight.
         */
        int getState();

        boolean isRequesting();

        boolean isDispatchable();

        void setHasOrder(boolean hasOrder);
    }
}
