/*
 * Pairs the view and presenter of the trip order list. The view displays payment info, request
 * data, messages and errors. The presenter exposes per-order actions identified by order id.
 */
package anda.travel.driver.module.intercity.route.detail.order;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;

/**
 * 列表契约
 *
 */
public interface TripOrderListContract {

  interface View extends IBaseView {
    void showWxpayInfo (WxpayInfo wxpayInfo);

    void showRequest(RequestBean request);

    void showMessage(String message);

    void showError(String errorMsg);
  }

  interface Presenter extends IBasePresenter {

    boolean isOrderActionable(OrderVO order);

    /**
     * The WithCode variants pass an extra code string alongside the order id when starting or
     * finishing a trip.
     */
    void startTripWithCode(String orderId, String code);

    void startTrip(String orderId);

    void finishTrip(String orderId);

    void finishTripWithCode(String orderId, String code);

    void cancelTrip(String orderId);

    void confirmPickup(String orderId);

    void confirmDelivery(String orderId);

    void payFare(String orderId);

    void loadOrderDetail(String orderId);

    void refreshOrder(String orderId);
  }

}
