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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 订单接口(remote+local)
 */
public interface OrderSource {

    /**
     * 请求订单列表
     */
    Observable<List<OrderSummaryEntity>> reqOrderList(int page);

    /**
     * 请求新订单
     */
    Observable<NewOrderEntity> reqNewOrder();

    /**
     * 拒绝订单
     */
    Observable<String> refuseOrder(HashMap<String, String> params);

    /**
     * 请求抢单
     */
    Observable<OrderEntity> reqGrab(HashMap<String, String> params);

    /**
     * 请求接客
     */
    Observable<OrderEntity> reqPickUpPas(String orderId);

    /**
     * 请求出发
     */
    Observable<OrderEntity> reqDepart(String orderId);

    /**
     * 立即出发
     */
    Observable<OrderEntity> nowDepart(String orderId);

    /**
     * 请求到达
     */
    Observable<OrderEntity> reqArrive(String orderId, double price, int type);

    /**
     * 特殊到达
     */
    Observable<String> reqSpecialArrive(String orderId, double distance);

    /**
     * 上车
     */
    Observable<OrderEntity> reqGeton(String orderId);

    /**
     * 请求费用明细
     */
    Observable<OrderCostEntity> reqFareItems(String orderId);

    /**
     * 获取开通区域列表
     */
    Observable<ArrayList<OpenAreasEntity>> findArea(String baseId, boolean b);

    /**
     * 获取班次列表
     */
    Observable<List<ShiftSettingEntity>> findClasses(String cityId, String type);

    /**
     * 请求异地单详情
     */
    Observable<OrderEntity> reqCityOrderDetail(String orderId, boolean mine);

    /**
     * 上传账单
     */
    Observable<OrderEntity> reqUpdateFare(HashMap<String, String> params);

    /**
     * 请求结束行程
     */
    Observable<String> reqFinish(String orderId);

    /**
     * 请求本单投诉
     */
    Observable<String> reqComplainOrder(String orderId, String keyWord, String content);

    /**
     * 请求现价
     */
    Observable<OrderCostEntity> getRealtimeFare(String orderID);

    /**
     * 未接云端
     */
    Observable<OrderCancelEntity> notme(String orderId, Integer payKind);


    /**
     * 获取是否已投诉
     */
    Observable<ComplainResultEntity> isComplain(String orderId);

    /**
     * 到达出发地
     */
    Observable<RequestBean> arrivedOrigin(String orderId);

    /**
     * 去接乘客
     */
    Observable<RequestBean> toPickUp(String orderId);

    /**
     * 取消派车
     */
    Observable<RequestBean> cancelTrip(String orderId);

    /**
     * 确认乘客上车
     */
    Observable<RequestBean> confirmGeton(String orderId);

    /**
     * 请求首页状态
     */
    Observable<OrderHomeStatusEntity> reqHomeStatus();

    /**
     * 获取待选线路列表
     */
    Observable<ArrayList<RouteListEntity>> getWaitRouteList(String orderId, String routeId, int type);

    /**
     * 添加待选线路
     */
    Observable<RequestBean> addWaitRoute(String tripId);

    /**
     * 获取订单列表
     */
    Observable<ArrayList<OrderEntity>> getOrderList(Integer page, String monthTime, String date, int type, String routeId);

    /**
     * 获取行程列表
     */
    Observable<ArrayList<TripEntity>> getTripPlan(int page);

    /**
     * 行程列表
     */
    Observable<List<TripEntity>> tripList(int page);

    /**
     * 接单
     */
    Observable<OrderEntity> acceptOrder(HashMap<String, String> params);

    /**
     * 获取进行中的行程
     */
    Observable<TripEntity> getOngoingOrder();

    /**
     * 开始行程
     */
    Observable<TripEntity> startTrip(String tripId, String orderId);

    /**
     * 请求取消订单
     */
    Observable<String> reqCancelOrder(String orderId, int cancelReasonType, String cancelReason);

    /**
     * 获取订单费用
     */
    Observable<OrderCostEntity> orderFare(String orderId);

    /**
     * 订单取消
     */
    Observable<CityOrderCancelEntity> orderCancel(String orderId);

    /**
     * 行程详情
     */
    Observable<HomeTripEntity> tripDetail(String tripId, String flay);

    /**
     * 行程详情
     */
    Observable<TripEntity> getTripDetail(String tripId);

    /**
     * 确认班次
     */
    Observable<RequestBean> confirmClass(String orderId);

    /**
     * 扫码单确认费用
     */
    Observable<OrderEntity> confirmFareScanOrder(String orderId, int type);

    /**
     * 接受改派订单
     */
    Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> params);

    /**
     * 支付宝支付
     */
    Observable<String> payByAlipay(String orderId);

    /**
     * 余额支付
     */
    Observable<String> payByBalance(String orderId);

    /**
     * 微信支付
     */
    Observable<WxpayInfo> payByWechat(String orderId, String payType);

    /**
     * 请求订单详情
     */
    Observable<OrderEntity> reqOrderDetail(String orderId);

    /**
     * 请求订单详情
     */
    Observable<OrderEntity> reqOrderDetail(String orderId, boolean flag);

    /**
     * 抢单前校验
     */
    Observable<OrderCheckEntity> reqGrabCheck(String orderId);

    /**
     * 确认费用
     */
    Observable<OrderEntity> confirmFare(HashMap<String, String> params);

    /**
     * 校验线路
     */
    Observable<List<CheckRouteEntity>> checkRoute(String orderId, String amount);

    /**
     * 首页行程列表
     */
    Observable<List<HomeTripEntity>> homeTripList();

    /**
     * 取消说明
     */
    Observable<CancelDesEntity> cancelDescription(String orderId);

    /**
     * 取消行程订单
     */
    Observable<RequestBean> cancelTripOrder(String orderId);

    /**
     * 延迟计费
     */
    Observable<OrderEntity> lateBilling(String orderId);

    /**
     * 出发
     */
    Observable<RequestBean> depart(String orderId);

    /**
     * 取消行程订单
     */
    Observable<RequestBean> canceltripOrder(String orderId, int type, String description);

    /**
     * 等待
     */
    Observable<RequestBean> waitExpress(String orderId);

    /**
     * 高峰费
     */
    Observable<String> rushFare(String orderId);

    /**
     * 确认上车
     */
    Observable<RequestBean> getOnCar(String orderId);

    /**
     * 确认送达
     */
    Observable<RequestBean> expressArrive(String orderId, String price);

    /**
     * 放弃接单
     */
    Observable<RequestBean> canclePassOn(String orderId);

    /**
     * 校验订单
     */
    Observable<RequestBean> checkOrder(String orderId);

    /**
     * 接乘客
     */
    Observable<RequestBean> pickUpOrder(String orderId);


    /**
     * 确认订单到达
     */
    Observable<RequestBean> confirmOrderArrive(String orderId, String lineID);

    /**
     * 已到达目的地
     */
    Observable<RequestBean> arrivedDest(String orderId, String lineID);

    /**
     * 继续服务
     */
    Observable<OrderEntity> contToServer(String orderId);

    /**
     * 完成订单
     */
    Observable<String> completeOrder(String orderId);

    /**
     * 催乘客付款
     */
    Observable<String> hurryPay(String orderId);

    /**
     * 派单完成
     */
    Observable<String> dispatchComplete(HashMap<String, String> params);

    /**
     * 缓存订单
     */
    void cacheOrder(OrderEntity entity);

}
