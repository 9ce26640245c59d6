/*
 * Acts as the single entry point for order and trip requests: each request method builds its
 * Observable from the remote source, and the methods whose result is an OrderEntity pass each
 * emitted order through cacheOrder into the local source before the subscriber sees it. Methods
 * returning strings, RequestBean, costs, lists or trips pass results through untouched and leave
 * the cache as it was. The only read from the local source is reqOrderDetail without refresh,
 * which serves a cached order and falls back to the server when none is found. Both sources are
 * injected once and shared by every caller of this singleton.
 */
package anda.travel.driver.data.order;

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
import anda.travel.network.RequestBean;
import anda.travel.driver.data.order.local.OrderLocalSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单仓库：请求走远程数据源，返回的订单交给本地数据源缓存
 */
@Singleton
public class OrderRepository implements OrderSource {

    /**
     * The local source is read only by reqOrderDetail and written only through cacheOrder.
     */
    private final OrderLocalSource mLocalSource;
    private final OrderRemoteSource mRemoteSource;

    @Inject
    public OrderRepository(OrderLocalSource localSource, OrderRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    /**
     * 请求订单列表
     */
    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int page) {
        return mRemoteSource.reqOrderList(page);
    }

    /**
     * 请求新订单
     */
    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mRemoteSource.reqNewOrder();
    }

    /**
     * 拒绝订单
     */
    @Override
    public Observable<String> refuseOrder(HashMap<String, String> params) {
        // Refusing returns only a String and does not touch the cache.
        return mRemoteSource.refuseOrder(params);
    }

    /**
     * 请求抢单
     */
    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> params) {
        // doOnNext writes each granted order into the local cache before the subscriber receives
        // it; an error ends the stream without touching the cache.
        return mRemoteSource.reqGrab(params)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 请求接客
     */
    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderId) {
        // Same caching pattern: the order returned for the pick-up step is passed to the local
        // cache.
        return mRemoteSource.reqPickUpPas(orderId)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 请求出发
     */
    @Override
    public Observable<OrderEntity> reqDepart(String orderId) {
        // The order after departure goes through cacheOrder, so a later reqOrderDetail without
        // refresh can serve it.
        return mRemoteSource.reqDepart(orderId)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 立即出发
     */
    @Override
    public Observable<OrderEntity> nowDepart(String orderId) {
        return mRemoteSource.nowDepart(orderId)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 请求到达
     */
    @Override
    public Observable<OrderEntity> reqArrive(String orderId, double distance, int mileType) {
        // distance and mileType are handed on as given; no unit conversion or check happens here.
        return mRemoteSource.reqArrive(orderId, distance, mileType)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 特殊到达
     */
    @Override
    public Observable<String> reqSpecialArrive(String orderId, double distance) {
        // Unlike reqArrive, this returns a String and does not touch the cache.
        return mRemoteSource.reqSpecialArrive(orderId, distance);
    }

    /**
     * 上车
     */
    @Override
    public Observable<OrderEntity> reqGeton(String orderId) {
        return mRemoteSource.reqGeton(orderId)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 请求费用明细
     */
    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderId) {
        // Cost results come from the remote source only and are never cached.
        return mRemoteSource.reqFareItems(orderId);
    }

    /**
     * 获取开通区域列表
     */
    @Override
    public Observable<ArrayList<OpenAreasEntity>> findArea(String areaUuid, boolean isDest) {
        // isDest is forwarded as is; the repository does not choose between origin and destination
        // lists.
        return mRemoteSource.findArea(areaUuid, isDest);
    }

    /**
     * 获取班次列表
     */
    @Override
    public Observable<List<ShiftSettingEntity>> findClasses(String cityId, String type) {
        return mRemoteSource.findClasses(cityId, type);
    }

    /**
     * 请求异地单详情
     */
    @Override
    public Observable<OrderEntity> reqCityOrderDetail(String orderId, boolean mine) {
        // mine is forwarded; whatever order comes back is cached either way.
        return mRemoteSource.reqCityOrderDetail(orderId, mine)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 上传账单
     */
    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params) {
        // The order with the uploaded fare goes to the cache, so cached fare fields follow the
        // server's reply.
        return mRemoteSource.reqUpdateFare(params)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 请求结束行程
     */
    @Override
    public Observable<String> reqFinish(String orderId) {
        // Finishing returns only a String, so this call leaves the cached order in its earlier
        // state until another order-returning call caches a newer one.
        return mRemoteSource.reqFinish(orderId);
    }

    /**
     * 请求本单投诉
     */
    @Override
    public Observable<String> reqComplainOrder(String orderId, String keyWord, String content) {
        return mRemoteSource.reqComplainOrder(orderId, keyWord, content);
    }

    /**
     * 请求现价
     */
    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderID) {
        // The live fare comes from the remote source only and is not cached.
        return mRemoteSource.getRealtimeFare(orderID);
    }

    /**
     * 未接云端
     */
    @Override
    public Observable<OrderCancelEntity> notme(String orderId, Integer type) {
        return mRemoteSource.notme(orderId, type);
    }

    /**
     * 获取是否已投诉
     */
    @Override
    public Observable<ComplainResultEntity> isComplain(String orderId) {
        return mRemoteSource.isComplain(orderId);
    }

    /**
     * 到达出发地
     */
    @Override
    public Observable<RequestBean> arrivedOrigin(String orderId) {
        // Methods returning RequestBean, like this one, leave the cache unchanged; a caller
        // needing the new order state must request it with refresh.
        return mRemoteSource.arrivedOrigin(orderId);
    }

    /**
     * 去接乘客
     */
    @Override
    public Observable<RequestBean> toPickUp(String orderId) {
        return mRemoteSource.toPickUp(orderId);
    }

    /**
     * 取消派车
     */
    @Override
    public Observable<RequestBean> cancelTrip(String orderId) {
        return mRemoteSource.cancelTrip(orderId);
    }

    /**
     * 确认乘客上车
     */
    @Override
    public Observable<RequestBean> confirmGeton(String orderId) {
        return mRemoteSource.confirmGeton(orderId);
    }

    /**
     * 请求首页状态
     */
    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        // Home status comes from the remote source only; it carries ids and status codes, not a
        // full order.
        return mRemoteSource.reqHomeStatus();
    }

    /**
     * 获取待选线路列表
     */
    @Override
    public Observable<ArrayList<RouteListEntity>> getWaitRouteList(String originUuid, String destUuid, int page) {
        return mRemoteSource.getWaitRouteList(originUuid, destUuid, page);
    }

    /**
     * 添加待选线路
     */
    @Override
    public Observable<RequestBean> addWaitRoute(String classesUuid) {
        return mRemoteSource.addWaitRoute(classesUuid);
    }

    /**
     * 获取订单列表
     */
    @Override
    public Observable<ArrayList<OrderEntity>> getOrderList(Integer status, String originUuid, String destUuid, int page, String orderType) {
        // Listed orders are OrderEntity objects but are not cached one by one.
        return mRemoteSource.getOrderList(status, originUuid, destUuid, page, orderType);
    }

    /**
     * 获取行程列表
     */
    @Override
    public Observable<ArrayList<TripEntity>> getTripPlan(int page) {
        return mRemoteSource.getTripPlan(page);
    }

    /**
     * 行程列表
     */
    @Override
    public Observable<List<TripEntity>> tripList(int page) {
        return mRemoteSource.tripList(page);
    }

    /**
     * 接单
     */
    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> params) {
        // An accepted order is cached before the caller sees it.
        return mRemoteSource.acceptOrder(params)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 获取进行中的行程
     */
    @Override
    public Observable<TripEntity> getOngoingOrder() {
        // The ongoing trip comes from the remote source and is not cached.
        return mRemoteSource.getOngoingOrder();
    }

    /**
     * 开始行程
     */
    @Override
    public Observable<TripEntity> startTrip(String journeyUuid, String face) {
        // face is passed through untouched; the returned trip is not cached.
        return mRemoteSource.startTrip(journeyUuid, face);
    }

    /**
     * 请求取消订单
     */
    @Override
    public Observable<String> reqCancelOrder(String orderId, int cancelReasonType, String cancelReason) {
        // Cancelling returns a String; this repository does not remove or update the cached order
        // here.
        return mRemoteSource.reqCancelOrder(orderId, cancelReasonType, cancelReason);
    }

    /**
     * 获取订单费用
     */
    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return mRemoteSource.orderFare(orderId);
    }

    /**
     * 订单取消
     */
    @Override
    public Observable<CityOrderCancelEntity> orderCancel(String orderId) {
        return mRemoteSource.orderCancel(orderId);
    }

    /**
     * 行程详情
     */
    @Override
    public Observable<HomeTripEntity> tripDetail(String orderId, String code) {
        return mRemoteSource.tripDetail(orderId, code);
    }

    /**
     * 行程详情
     */
    @Override
    public Observable<TripEntity> getTripDetail(String journeyUuid) {
        return mRemoteSource.getTripDetail(journeyUuid);
    }

    /**
     * 确认班次
     */
    @Override
    public Observable<RequestBean> confirmClass(String classesUuid) {
        // Confirming a shift returns a RequestBean and caches nothing.
        return mRemoteSource.confirmClass(classesUuid);
    }

    /**
     * 扫码单确认费用
     */
    @Override
    public Observable<OrderEntity> confirmFareScanOrder(String orderId, int amount) {
        // amount is an int passed unchanged; the confirmed order is cached.
        return mRemoteSource.confirmFareScanOrder(orderId, amount)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 接受改派订单
     */
    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params) {
        return mRemoteSource.acceptRedistributeOrder(params)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 支付宝支付
     */
    @Override
    public Observable<String> payByAlipay(String orderId) {
        return mRemoteSource.payByAlipay(orderId);
    }

    /**
     * 余额支付
     */
    @Override
    public Observable<String> payByBalance(String orderId) {
        return mRemoteSource.payByBalance(orderId);
    }

    /**
     * 微信支付
     */
    @Override
    public Observable<WxpayInfo> payByWechat(String orderId, String ip) {
        // ip is forwarded as given; the WeChat parameters come from the remote source unchanged.
        return mRemoteSource.payByWechat(orderId, ip);
    }

    /**
     * 请求订单详情
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId) {
        // Defaults to refresh false, so the cached order is preferred.
        return reqOrderDetail(orderId, false);
    }

    /**
     * 请求订单详情
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId, boolean refresh) {
        // The remote call passes true as its second argument whatever refresh is, and caches the
        // fresh order on the way out.
        Observable<OrderEntity> remote = mRemoteSource.reqOrderDetail(orderId, true)
                .doOnNext(this::cacheOrder);
        // With refresh true the local cache is skipped and the server request is returned alone.
        // Otherwise concat subscribes to the server only after the local lookup completes, and
        // take(1) unsubscribes after the first order, so a cached hit never subscribes to the
        // remote request, while a missing or null local result falls through to the server, whose
        // reply is then cached.
        if (refresh) {
            return remote;
        }
        // 先取本地缓存的订单，没有时再请求服务端
        return Observable.concat(
                mLocalSource.reqOrderDetail(orderId, false).filter(entity -> entity != null),
                remote)
                .take(1);
    }

    /**
     * 抢单前校验
     */
    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderId) {
        // The grab check result is not cached; reqGrab caches the order once the grab itself
        // returns one.
        return mRemoteSource.reqGrabCheck(orderId);
    }

    /**
     * 确认费用
     */
    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> params) {
        return mRemoteSource.confirmFare(params)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 校验线路
     */
    @Override
    public Observable<List<CheckRouteEntity>> checkRoute(String orderId, String amount) {
        return mRemoteSource.checkRoute(orderId, amount);
    }

    /**
     * 首页行程列表
     */
    @Override
    public Observable<List<HomeTripEntity>> homeTripList() {
        return mRemoteSource.homeTripList();
    }

    /**
     * 取消说明
     */
    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderId) {
        return mRemoteSource.cancelDescription(orderId);
    }

    /**
     * 取消行程订单
     */
    @Override
    public Observable<RequestBean> cancelTripOrder(String orderId) {
        return mRemoteSource.cancelTripOrder(orderId);
    }

    /**
     * 延迟计费
     */
    @Override
    public Observable<OrderEntity> lateBilling(String orderId) {
        // The order returned after switching on late billing is cached.
        return mRemoteSource.lateBilling(orderId)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 出发
     */
    @Override
    public Observable<RequestBean> depart(String orderId) {
        // depart returns RequestBean and, unlike reqDepart and nowDepart, caches nothing.
        return mRemoteSource.depart(orderId);
    }

    /**
     * 取消行程订单
     */
    @Override
    public Observable<RequestBean> canceltripOrder(String orderId, int status, String remark) {
        // status and remark are forwarded unchanged; compare cancelTripOrder, which sends only the
        // order id.
        return mRemoteSource.canceltripOrder(orderId, status, remark);
    }

    /**
     * 等待
     */
    @Override
    public Observable<RequestBean> waitExpress(String orderId) {
        return mRemoteSource.waitExpress(orderId);
    }

    /**
     * 高峰费
     */
    @Override
    public Observable<String> rushFare(String orderId) {
        return mRemoteSource.rushFare(orderId);
    }

    /**
     * 确认上车
     */
    @Override
    public Observable<RequestBean> getOnCar(String orderId) {
        return mRemoteSource.getOnCar(orderId);
    }

    /**
     * 确认送达
     */
    @Override
    public Observable<RequestBean> expressArrive(String orderId, String code) {
        // code is passed through; no check of it happens here.
        return mRemoteSource.expressArrive(orderId, code);
    }

    /**
     * 放弃接单
     */
    @Override
    public Observable<RequestBean> canclePassOn(String orderId) {
        return mRemoteSource.canclePassOn(orderId);
    }

    /**
     * 校验订单
     */
    @Override
    public Observable<RequestBean> checkOrder(String orderId) {
        return mRemoteSource.checkOrder(orderId);
    }

    /**
     * 接乘客
     */
    @Override
    public Observable<RequestBean> pickUpOrder(String orderId) {
        return mRemoteSource.pickUpOrder(orderId);
    }

    /**
     * 确认订单到达
     */
    @Override
    public Observable<RequestBean> confirmOrderArrive(String journeyUuid, String orderUuid) {
        // Takes both trip and order ids; nothing is cached.
        return mRemoteSource.confirmOrderArrive(journeyUuid, orderUuid);
    }

    /**
     * 已到达目的地
     */
    @Override
    public Observable<RequestBean> arrivedDest(String orderId, String code) {
        return mRemoteSource.arrivedDest(orderId, code);
    }

    /**
     * 继续服务
     */
    @Override
    public Observable<OrderEntity> contToServer(String orderId) {
        // The order returned when service continues is cached.
        return mRemoteSource.contToServer(orderId)
                .doOnNext(this::cacheOrder);
    }

    /**
     * 完成订单
     */
    @Override
    public Observable<String> completeOrder(String orderId) {
        // Completion returns a String; the local copy is not updated by this call.
        return mRemoteSource.completeOrder(orderId);
    }

    /**
     * 催乘客付款
     */
    @Override
    public Observable<String> hurryPay(String orderId) {
        return mRemoteSource.hurryPay(orderId);
    }

    /**
     * 派单完成
     */
    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> params) {
        return mRemoteSource.dispatchComplete(params);
    }

    /**
     * 缓存订单
     */
    @Override
    public void cacheOrder(OrderEntity entity) {
        // Skips null so the local source never receives one; also exposed through OrderSource, so
        // callers can put an order into the cache directly.
        if (entity != null) {
            mLocalSource.cacheOrder(entity);
        }
    }
}
