/*
 * Defines how the ongoing-trip screen and its presenter talk while the driver heads to the pickup
 * point, waits, carries the passenger and arrives. The view shows order state, fare, navigation
 * progress and waiting time, and it moves between sub-states. The presenter owns the order, reacts
 * to the slide action through dispatchSubStatus, handles navigation locations, and keeps the trip
 * timer and logs.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;

/**
 * 行程进行中：出发、到达上车点、等待、乘客上车、到达目的地
 */
public interface OrderOngoingContract {

    /**
     * The fragment implementation reloads the order through loadOrderDetail(true) when
     * refreshOrder is called, and it always returns false from ignoreNaviLocation.
     */
    interface View extends IBaseView<Presenter> {

        Context getContext();

        //显示订单信息
        void showOrderInfo(OrderVO vo);

        //显示实时费用
        void showPrice(double price);

        //订单已改派
        void showDistributeNotice(String notice);

        //是否忽略导航定位
        boolean ignoreNaviLocation();

        //修改目的地
        void showAddress(AddressVO vo);

        //导航剩余距离、时间
        void showNaviRetain(Integer distance, Integer time);

        //重新请求导航
        void restartNavi(OrderVO vo);

        //刷新定位
        void refreshLocation();

        //刷新订单
        void refreshOrder();

        //恢复滑动按钮
        void resetActionView();

        //已出发
        void showDeparted(OrderVO vo);

        //乘客已上车
        void showGetOn(OrderVO vo);

        //到达目的地
        void showArrived(String orderUuid, OrderVO vo);

        //等待时间
        void showWaitingTime(SpannableStringBuilder text);
    }

    /**
     * The fragment calls dispatchSubStatus when the driver completes the slide, and calls
     * startTimer with 0 and null each time it shows the waiting state.
     */
    interface Presenter extends IBasePresenter {

        String getOrderUuid();

        String getBusiUuid();

        OrderVO getOrder();

        String getPassengerPhone();

        void loadOrderDetail(boolean ignoreQueue);

        void dispatchSubStatus();

        void requestDepart();

        void requestLateBilling();

        void requestGetOn();

        void requestArrive();

        void reloadOnStatusError(Throwable e);

        AddressVO getDisplayAddress();

        LatLng getDriverLatLng();

        OrderCostEntity getOrderCost();

        void setMapReady(boolean mapReady);

        void onNaviFinished();

        void dealwithAMapNaviLocation(AMapNaviLocation aMapNaviLocation);

        void logTripDistance(double distanceInKm);

        boolean isDebugEmulator();

        void startTimer(Long elapsedTime, Long lateBillingTime);

        void recordStartTime();

        boolean needShowAnonymousOrder();

        boolean isInService();

        void saveAnalyzeLog(String log);
    }
}
