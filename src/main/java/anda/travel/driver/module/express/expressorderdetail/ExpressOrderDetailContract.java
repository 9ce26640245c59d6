/*
 * Declares the two sides of the express order detail screen. The presenter calls View methods to
 * show order, trip, dialogs and countdown, and the view calls Presenter methods to load, cancel
 * and manage event subscriptions.
 */
package anda.travel.driver.module.express.expressorderdetail;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;

import com.amap.api.maps.model.LatLng;

/**
 * 快递订单详情界面Contract
 */

public interface ExpressOrderDetailContract {
  /**
   * Every method here is called by the presenter. In the presenter shown, all of these calls
   * except the countdown and order-event callbacks come from the results of Rx requests.
   */
  interface View extends IBaseView {

    /**
     * 刷新详情界面
     *
     * @param order 详情数据
     */
    void showOrder(OrderVO order);

    /**
     * 显示弹窗
     */
    void showDialog(String title, String content, String journeyUuid);

    /**
     * 显示弹窗
     */
    void showJourneyDialog(String title, String content, String journeyUuid, String confirmText);

    /**
     * 倒计时
     *
     * @param hours
     * @param minutes
     */
    void showCountdown(String hours, String minutes);

    /**
     * 订单已取消
     */
    void onOrderCancelled();

    /**
     * 显示最新一次行程
     *
     * @param tripVO
     */
    void showTrip(TripVO tripVO);
  }

  /**
   * Each load or cancel method starts an asynchronous request. Its result comes back through the
   * View methods rather than a return value.
   */
  interface Presenter extends IBasePresenter {

    /**
     * 开始倒计时
     *
     * @param cancelTimeSeconds 取消时间（秒）
     */
    void startCountdown(long cancelTimeSeconds);

    /**
     * 细节更新
     *
     * @param data
     */
    void onDetailUpdate(String data);

    /**
     * Returns the location held by the user repository, with no request made.
     */
    LatLng getLatLng();

    /**
     * Loads by the uuid passed in and does not store it, so setOrderUuid is still needed for event
     * filtering.
     */
    void loadOrderDetail(String orderUuid);

    /**
     * Without this call, socket messages never trigger a reload.
     */
    void setOrderUuid(String orderUuid);

    void cancelOrder(String orderUuid);

    /**
     * Must be paired with unregisterEventBus, since the bus keeps a reference to the registered
     * presenter.
     */
    void registerEventBus();

    void unregisterEventBus();

    void loadTripDetail(String orderUuid);
  }
}
