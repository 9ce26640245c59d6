/*
 * Keeps order entities in an in-memory map keyed by order number and serves order-detail lookups
 * from it through RxJava 1 Observables. The two reqOrderDetail overloads are the methods that read
 * the map. The cancel flag on the second overload picks between an empty stream and a lookup. The
 * map belongs to one instance, so a fresh instance starts with no entries.
 */
package anda.travel.driver.data.order.local;

import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.CheckRouteEntity;
import anda.travel.driver.data.entity.CityOrderCancelEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.HomeTripEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.OrderCancelEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.entity.RouteListEntity;
import anda.travel.driver.data.entity.ShiftSettingEntity;
import anda.travel.driver.data.entity.TripEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.order.OrderSource;
import anda.travel.network.RequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Implements the OrderSource contract so it can be supplied wherever that interface is injected.
 * Order-detail requests are answered from the instance's own map.
 */
public class OrderLocalSource implements OrderSource {

    /**
     * 缓存的订单数据
     * key：订单号
     */
    private Map<String, OrderEntity> mOrders;

    @Inject
    public OrderLocalSource() {
        // The map is created here, before any lookup can run, so the reqOrderDetail methods never
        // dereference a null map.
        mOrders = new HashMap<>();
    }

    /**
     * Wraps the current map entry in a one-item Observable, built when the method is called rather
     * than when it is subscribed.
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderNo) {
        // The map is read immediately, so a later subscription still sees the value as it was at
        // call time. For a missing key, RxJava 1's just emits a single null item and then
        // completes, rather than failing with an error.
        return Observable.just(mOrders.get(orderNo));
    }

    /**
     * The boolean chooses between two outcomes. When it is true, the map is not consulted at all.
     * When it is false, this behaves like the single-argument overload.
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderNo, boolean isCancel) {
        if (isCancel) {
            // empty() completes without emitting anything. A subscriber gets onCompleted with no
            // onNext call. This differs from the false branch, which always delivers exactly one
            // item, possibly null.
            return Observable.empty();
        } else {
            // Same eager lookup as the single-argument overload. For example, a missing order
            // number with isCancel false yields onNext(null) and then onCompleted.
            return Observable.just(mOrders.get(orderNo));
        }
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<RequestBean> confirmGeton(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> cancelTrip(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> cancelTripOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> canceltripOrder(String tripId, int reasonType, String reason) {
        return null;
    }

    @Override
    public Observable<RequestBean> canclePassOn(String tripId) {
        return null;
    }

    @Override
    public Observable<RequestBean> addWaitRoute(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> depart(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> arrivedOrigin(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> confirmClass(String tripId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> contToServer(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> waitExpress(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> pickUpOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> expressArrive(String orderId, String tripId) {
        return null;
    }

    @Override
    public Observable<RequestBean> getOnCar(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> toPickUp(String orderId) {
        return null;
    }

    @Override
    public Observable<RequestBean> confirmOrderArrive(String orderId, String imgUrl) {
        return null;
    }

    @Override
    public Observable<List<ShiftSettingEntity>> findClasses(String cityId, String type) {
        return null;
    }

    @Override
    public Observable<ArrayList<OpenAreasEntity>> findArea(String cityCode, boolean isSplit) {
        return null;
    }

    @Override
    public Observable<String> reqFinish(String orderNo) {
        return null;
    }

    @Override
    public Observable<String> reqComplainOrder(String orderNo, String content, String type) {
        return null;
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderNo) {
        return null;
    }

    @Override
    public void cacheOrder(OrderEntity order) {

    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderNo) {
        return null;
    }

    @Override
    public Observable<String> rushFare(String orderNo) {
        return null;
    }

    @Override
    public Observable<HomeTripEntity> tripDetail(String tripId, String date) {
        return null;
    }

    @Override
    public Observable<ArrayList<RouteListEntity>> getWaitRouteList(String startTime, String endTime, int page) {
        return null;
    }

    @Override
    public Observable<TripEntity> startTrip(String tripId, String imgUrl) {
        return null;
    }

    @Override
    public Observable<TripEntity> getOngoingOrder() {
        return null;
    }

    @Override
    public Observable<TripEntity> getTripDetail(String tripId) {
        return null;
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderNo) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderNo) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderNo) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderNo, double distance, int time) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<OrderEntity> nowDepart(String pickTime) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGeton(String orderNo) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderNo) {
        return null;
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<OrderEntity> confirmFareScanOrder(String orderNo, int fare) {
        return null;
    }

    @Override
    public Observable<String> payByBalance(String orderNo) {
        return null;
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String orderNo, String payMode) {
        return null;
    }

    @Override
    public Observable<String> payByAlipay(String orderNo) {
        return null;
    }

    @Override
    public Observable<ArrayList<OrderEntity>> getOrderList(Integer passengerOrderType, String orderNo, String startDate, int page, String endDate) {
        return null;
    }

    @Override
    public Observable<RequestBean> arrivedDest(String orderId, String imgUrl) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return null;
    }

    @Override
    public Observable<List<CheckRouteEntity>> checkRoute(String origin, String dest) {
        return null;
    }

    @Override
    public Observable<RequestBean> checkOrder(String reservationId) {
        return null;
    }

    @Override
    public Observable<ArrayList<TripEntity>> getTripPlan(int page) {
        return null;
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return null;
    }

    @Override
    public Observable<OrderCancelEntity> notme(String orderNo, Integer reason) {
        return null;
    }

    @Override
    public Observable<OrderEntity> lateBilling(String orderNo) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params) {
        return null;
    }

    @Override
    public Observable<String> completeOrder(String orderId) {
        return null;
    }

    @Override
    public Observable<String> hurryPay(String orderId) {
        return null;
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String cityId) {
        return null;
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int page) {
        return null;
    }

    @Override
    public Observable<List<TripEntity>> tripList(int page) {
        return null;
    }

    @Override
    public Observable<String> reqCancelOrder(String orderNo, int type, String reason) {
        return null;
    }

    @Override
    public Observable<CityOrderCancelEntity> orderCancel(String cityId) {
        return null;
    }

    @Override
    public Observable<List<HomeTripEntity>> homeTripList() {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqCityOrderDetail(String orderId, boolean isCancel) {
        return null;
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderId, double distance) {
        return null;
    }
}
