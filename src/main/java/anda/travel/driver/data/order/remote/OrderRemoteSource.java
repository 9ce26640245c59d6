/*
 * Remote implementation of the order data source: nearly every method passes its arguments
 * unchanged to OrderApi and returns that call's Observable as is. No scheduler or error handling
 * is added, so threading and failures are handled by whoever subscribes. The two courier calls,
 * waitExpress and expressArrive, go to ExpressApi instead. Only a few methods reshape their input:
 * two turn a boolean into a 1/0 flag, and getTripDetail wraps its id in a parameter map.
 * cacheOrder does nothing, so order caching for an OrderSource has to come from elsewhere.
 */
package anda.travel.driver.data.order.remote;

import anda.travel.driver.api.ExpressApi;
import anda.travel.driver.api.OrderApi;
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
import anda.travel.driver.data.order.OrderSource;
import anda.travel.driver.data.user.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单的远程数据源（OrderApi，快递相关的走 ExpressApi）
 */
public class OrderRemoteSource implements OrderSource {

    /**
     * Handles order, trip, fare and payment calls; every method except the two courier ones and
     * the empty cacheOrder ends in a call on this field.
     */
    private final OrderApi mOrderApi;
    /**
     * Used only by waitExpress and expressArrive.
     */
    private final ExpressApi mExpressApi;
    private final UserRepository mUserRepository;

    /**
     * The three collaborators are stored as given and never reassigned, so the class keeps no
     * other state between calls.
     */
    @Inject
    public OrderRemoteSource(OrderApi orderApi, ExpressApi expressApi, UserRepository userRepository) {
        mOrderApi = orderApi;
        mExpressApi = expressApi;
        mUserRepository = userRepository;
    }

    /**
     * 请求订单列表
     */
    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int page) {
        return mOrderApi.getOrderSummaryList(page);
    }

    /**
     * 请求新订单
     */
    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mOrderApi.getNewOrder();
    }

    /**
     * 拒绝订单
     */
    @Override
    public Observable<String> refuseOrder(HashMap<String, String> params) {
        // The caller's map is handed to the API as is; no keys are added or checked here.
        return mOrderApi.refuseOrder(params);
    }

    /**
     * 请求抢单
     */
    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> params) {
        return mOrderApi.grabOrder(params);
    }

    /**
     * 请求接客
     */
    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderId) {
        return mOrderApi.pickUpPassenger(orderId);
    }

    /**
     * 请求出发
     */
    @Override
    public Observable<OrderEntity> reqDepart(String orderId) {
        return mOrderApi.departOrder(orderId);
    }

    /**
     * 立即出发
     */
    @Override
    public Observable<OrderEntity> nowDepart(String orderId) {
        return mOrderApi.nowDepart(orderId);
    }

    /**
     * 请求到达
     */
    @Override
    public Observable<OrderEntity> reqArrive(String orderId, double distance, int mileType) {
        // distance and mileType reach the API unchanged, with no rounding or unit conversion here.
        return mOrderApi.arrive(orderId, distance, mileType);
    }

    /**
     * 特殊到达
     */
    @Override
    public Observable<String> reqSpecialArrive(String orderId, double distance) {
        // Unlike reqArrive, it sends no mileType and yields a plain String rather than an
        // OrderEntity.
        return mOrderApi.specialArrive(orderId, distance);
    }

    /**
     * 上车
     */
    @Override
    public Observable<OrderEntity> reqGeton(String orderId) {
        return mOrderApi.getOn(orderId);
    }

    /**
     * 请求费用明细
     */
    @Override
    public Observable<OrderCostEntity> reqFareItems(String orderId) {
        return mOrderApi.getFareItems(orderId);
    }

    /**
     * 获取开通区域列表
     */
    @Override
    public Observable<ArrayList<OpenAreasEntity>> findArea(String areaUuid, boolean isDest) {
        // The API takes an int flag, so isDest is encoded here: true sends 1 and false sends 0;
        // for example findArea(uuid, true) calls getAreaList(uuid, 1).
        return mOrderApi.getAreaList(areaUuid, isDest ? 1 : 0);
    }

    /**
     * 获取班次列表
     */
    @Override
    public Observable<List<ShiftSettingEntity>> findClasses(String cityId, String type) {
        return mOrderApi.getClassesList(cityId, type);
    }

    /**
     * 请求异地单详情
     */
    @Override
    public Observable<OrderEntity> reqCityOrderDetail(String orderId, boolean mine) {
        // Same encoding as findArea: mine=true becomes 1 and mine=false becomes 0 before the call.
        return mOrderApi.getCityOrderDetail(orderId, mine ? 1 : 0);
    }

    /**
     * 上传账单
     */
    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params) {
        return mOrderApi.updateFare(params);
    }

    /**
     * 请求结束行程
     */
    @Override
    public Observable<String> reqFinish(String orderId) {
        return mOrderApi.finishOrder(orderId);
    }

    /**
     * 请求本单投诉
     */
    @Override
    public Observable<String> reqComplainOrder(String orderId, String keyWord, String content) {
        return mOrderApi.complainOrder(orderId, keyWord, content);
    }

    /**
     * 请求现价
     */
    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String orderID) {
        return mOrderApi.getRealtimeFare(orderID);
    }

    /**
     * 未接云端
     */
    @Override
    public Observable<OrderCancelEntity> notme(String orderId, Integer type) {
        // type is a boxed Integer and is passed as is, so a null type reaches the API unchanged.
        return mOrderApi.notMe(orderId, type);
    }

    /**
     * 获取是否已投诉
     */
    @Override
    public Observable<ComplainResultEntity> isComplain(String orderId) {
        return mOrderApi.isComplain(orderId);
    }

    /**
     * 到达出发地
     */
    @Override
    public Observable<RequestBean> arrivedOrigin(String orderId) {
        // This call and the three after it (toPickUp, cancelTrip, confirmGeton) yield the raw
        // RequestBean rather than a parsed order entity.
        return mOrderApi.arrivedOrigin(orderId);
    }

    /**
     * 去接乘客
     */
    @Override
    public Observable<RequestBean> toPickUp(String orderId) {
        return mOrderApi.toPickUp(orderId);
    }

    /**
     * 取消派车
     */
    @Override
    public Observable<RequestBean> cancelTrip(String orderId) {
        return mOrderApi.cancelTrip(orderId);
    }

    /**
     * 确认乘客上车
     */
    @Override
    public Observable<RequestBean> confirmGeton(String orderId) {
        return mOrderApi.confirmGeton(orderId);
    }

    /**
     * 请求首页状态
     */
    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mOrderApi.getHomeStatus();
    }

    /**
     * 获取待选线路列表
     */
    @Override
    public Observable<ArrayList<RouteListEntity>> getWaitRouteList(String originUuid, String destUuid, int page) {
        return mOrderApi.getWaitRouteList(originUuid, destUuid, page);
    }

    /**
     * 添加待选线路
     */
    @Override
    public Observable<RequestBean> addWaitRoute(String classesUuid) {
        return mOrderApi.addWaitRoute(classesUuid);
    }

    /**
     * 获取订单列表
     */
    @Override
    public Observable<ArrayList<OrderEntity>> getOrderList(Integer status, String originUuid, String destUuid, int page, String orderType) {
        // status is a boxed Integer and is forwarded without a null check, like the uuids and
        // orderType; page is the only primitive argument.
        return mOrderApi.getTripOrderList(status, originUuid, destUuid, page, orderType);
    }

    /**
     * 获取行程列表
     */
    @Override
    public Observable<ArrayList<TripEntity>> getTripPlan(int page) {
        return mOrderApi.getTripPlan(page);
    }

    /**
     * 行程列表
     */
    @Override
    public Observable<List<TripEntity>> tripList(int page) {
        return mOrderApi.getTripList(page);
    }

    /**
     * 接单
     */
    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> params) {
        // Takes the same kind of params map as reqGrab, but the order comes back through the
        // acceptOrder endpoint.
        return mOrderApi.acceptOrder(params);
    }

    /**
     * 获取进行中的行程
     */
    @Override
    public Observable<TripEntity> getOngoingOrder() {
        return mOrderApi.getOngoingTrip();
    }

    /**
     * 开始行程
     */
    @Override
    public Observable<TripEntity> startTrip(String journeyUuid, String face) {
        // face is forwarded untouched alongside the journey id; nothing checks it here.
        return mOrderApi.startTrip(journeyUuid, face);
    }

    /**
     * 请求取消订单
     */
    @Override
    public Observable<String> reqCancelOrder(String orderId, int cancelReasonType, String cancelReason) {
        return mOrderApi.cancelOrder(orderId, cancelReasonType, cancelReason);
    }

    /**
     * 获取订单费用
     */
    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return mOrderApi.getOrderFare(orderId);
    }

    /**
     * 订单取消
     */
    @Override
    public Observable<CityOrderCancelEntity> orderCancel(String orderId) {
        // Uses cityOrderCancel and returns a CityOrderCancelEntity, unlike reqCancelOrder, which
        // sends a reason type and reason text.
        return mOrderApi.cityOrderCancel(orderId);
    }

    /**
     * 行程详情
     */
    @Override
    public Observable<HomeTripEntity> tripDetail(String orderId, String code) {
        return mOrderApi.getHomeTripDetail(orderId, code);
    }

    /**
     * 行程详情
     */
    @Override
    public Observable<TripEntity> getTripDetail(String journeyUuid) {
        // The only method that builds its own request map: a fresh HashMap with the single key
        // journeyUuid. A null journeyUuid is stored as a null value rather than rejected here.
        HashMap<String, String> params = new HashMap<>();
        params.put("journeyUuid", journeyUuid);
        return mOrderApi.getTripDetail(params);
    }

    /**
     * 确认班次
     */
    @Override
    public Observable<RequestBean> confirmClass(String classesUuid) {
        return mOrderApi.confirmClass(classesUuid);
    }

    /**
     * 扫码单确认费用
     */
    @Override
    public Observable<OrderEntity> confirmFareScanOrder(String orderId, int amount) {
        // amount is an int and is sent as given; any unit or rounding is left to the caller.
        return mOrderApi.confirmScanFare(orderId, amount);
    }

    /**
     * 接受改派订单
     */
    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params) {
        // Takes a params map like acceptOrder but goes to a separate redistribution endpoint.
        return mOrderApi.acceptRedistributeOrder(params);
    }

    /**
     * 支付宝支付
     */
    @Override
    public Observable<String> payByAlipay(String orderId) {
        // The three pay methods differ only in endpoint and result: Alipay and balance yield a
        // String, while WeChat yields a WxpayInfo and also sends the client ip.
        return mOrderApi.payByAlipay(orderId);
    }

    /**
     * 余额支付
     */
    @Override
    public Observable<String> payByBalance(String orderId) {
        return mOrderApi.payByBalance(orderId);
    }

    /**
     * 微信支付
     */
    @Override
    public Observable<WxpayInfo> payByWechat(String orderId, String ip) {
        return mOrderApi.payByWechat(orderId, ip);
    }

    /**
     * 请求订单详情
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId) {
        return mOrderApi.getOrderDetail(orderId);
    }

    /**
     * 请求订单详情
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId, boolean flag) {
        return mOrderApi.getOrderDetail(orderId);
    }

    /**
     * 抢单前校验
     */
    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderId) {
        // Returns an OrderCheckEntity for one order id and is independent of reqGrab; this class
        // does not chain the two, so running the check before grabbing is up to the caller.
        return mOrderApi.grabCheck(orderId);
    }

    /**
     * 确认费用
     */
    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> params) {
        return mOrderApi.confirmFare(params);
    }

    /**
     * 校验线路
     */
    @Override
    public Observable<List<CheckRouteEntity>> checkRoute(String orderId, String amount) {
        // Here the amount is a String, unlike the int used by confirmFareScanOrder.
        return mOrderApi.checkRoute(orderId, amount);
    }

    /**
     * 首页行程列表
     */
    @Override
    public Observable<List<HomeTripEntity>> homeTripList() {
        return mOrderApi.getHomeTripList();
    }

    /**
     * 取消说明
     */
    @Override
    public Observable<CancelDesEntity> cancelDescription(String orderId) {
        return mOrderApi.getCancelDescription(orderId);
    }

    /**
     * 取消行程订单
     */
    @Override
    public Observable<RequestBean> cancelTripOrder(String orderId) {
        // One of two cancel variants: this one sends only the order id, while canceltripOrder also
        // sends status and remark through updateTripOrder.
        return mOrderApi.cancelTripOrder(orderId);
    }

    /**
     * 延迟计费
     */
    @Override
    public Observable<OrderEntity> lateBilling(String orderId) {
        return mOrderApi.lateBilling(orderId);
    }

    /**
     * 出发
     */
    @Override
    public Observable<RequestBean> depart(String orderId) {
        return mOrderApi.tripOrderDepart(orderId);
    }

    /**
     * 取消行程订单
     */
    @Override
    public Observable<RequestBean> canceltripOrder(String orderId, int status, String remark) {
        return mOrderApi.updateTripOrder(orderId, status, remark);
    }

    /**
     * 等待
     */
    @Override
    public Observable<RequestBean> waitExpress(String orderId) {
        // Courier call routed to ExpressApi rather than OrderApi.
        return mExpressApi.waitExpress(orderId);
    }

    /**
     * 高峰费
     */
    @Override
    public Observable<String> rushFare(String orderId) {
        return mOrderApi.getRushFare(orderId);
    }

    /**
     * 确认上车
     */
    @Override
    public Observable<RequestBean> getOnCar(String orderId) {
        return mOrderApi.getOnCar(orderId);
    }

    /**
     * 确认送达
     */
    @Override
    public Observable<RequestBean> expressArrive(String orderId, String code) {
        // Courier arrival: the order id and code go to ExpressApi.arrive, not to the
        // OrderApi.arrive used by reqArrive.
        return mExpressApi.arrive(orderId, code);
    }

    /**
     * 放弃接单
     */
    @Override
    public Observable<RequestBean> canclePassOn(String orderId) {
        // Calls the giveUpOrder endpoint; the name canclePassOn is the one this class overrides
        // from OrderSource.
        return mOrderApi.giveUpOrder(orderId);
    }

    /**
     * 校验订单
     */
    @Override
    public Observable<RequestBean> checkOrder(String orderId) {
        return mOrderApi.checkOrder(orderId);
    }

    /**
     * 接乘客
     */
    @Override
    public Observable<RequestBean> pickUpOrder(String orderId) {
        return mOrderApi.pickUpOrder(orderId);
    }

    /**
     * 确认订单到达
     */
    @Override
    public Observable<RequestBean> confirmOrderArrive(String journeyUuid, String orderUuid) {
        // Needs both the journey and the order uuid, unlike the single-id arrival calls above.
        return mOrderApi.confirmOrderArrive(journeyUuid, orderUuid);
    }

    /**
     * 已到达目的地
     */
    @Override
    public Observable<RequestBean> arrivedDest(String orderId, String code) {
        return mOrderApi.arrivedDest(orderId, code);
    }

    /**
     * 继续服务
     */
    @Override
    public Observable<OrderEntity> contToServer(String orderId) {
        return mOrderApi.continueService(orderId);
    }

    /**
     * 完成订单
     */
    @Override
    public Observable<String> completeOrder(String orderId) {
        return mOrderApi.completeOrder(orderId);
    }

    /**
     * 催乘客付款
     */
    @Override
    public Observable<String> hurryPay(String orderId) {
        return mOrderApi.hurryPay(orderId);
    }

    /**
     * 派单完成
     */
    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> params) {
        // The params map is forwarded unchanged, like the other map-based calls.
        return mOrderApi.dispatchComplete(params);
    }

    /**
     * 缓存订单
     */
    @Override
    public void cacheOrder(OrderEntity entity) {
        // 远程数据源不缓存
    }
}
