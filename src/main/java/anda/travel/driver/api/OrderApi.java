/*
 * Declares the order endpoints as form-encoded Retrofit POST calls. They cover three areas: the
 * real-time order flow (new and grabbed orders, pickup, boarding, arrival, fares, finishing,
 * cancelling, complaints), payment, and intercity shifts, routes and trips. Each call returns an
 * RxJava Observable of the response's data type, and the request runs once something subscribes.
 * Methods with @FieldMap send whatever keys the caller puts in the map. Methods with @Field send
 * one named form field per argument. The four methods without @FormUrlEncoded take no arguments
 * and send no fields. A null Integer field, such as type in notMe or status in getTripOrderList,
 * is left out of the form instead of being sent.
 */
package anda.travel.driver.api;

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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 订单接口（ApiConfig.getOrderApiUrl() = host + "/api/order/"）
 * <p>
 * 全部为表单 POST；返回体为 {returnCode:10000, data, message}，这里的返回类型是 data 的类型。
 */
public interface OrderApi {

    // ---------------------------------------------------------------------------------------------
    // 实时单（专车/出租车）
    // ---------------------------------------------------------------------------------------------

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("orderList")
    Observable<List<OrderSummaryEntity>> getOrderSummaryList(@Field("page") int page);

    /**
     * 新订单
     */
    @POST("newOrder")
    Observable<NewOrderEntity> getNewOrder();

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("orderDetail")
    Observable<OrderEntity> getOrderDetail(@Field("orderUuid") String orderUuid);

    /**
     * 同城（异地）单详情
     */
    @FormUrlEncoded
    @POST("cityOrderDetail")
    Observable<OrderEntity> getCityOrderDetail(@Field("orderUuid") String orderUuid,
                                               @Field("mine") int mine);

    /**
     * 拒单（参数由调用方组织：orderUuid、loops、loopCnt、remark 等）
     */
    @FormUrlEncoded
    @POST("refuse")
    Observable<String> refuseOrder(@FieldMap HashMap<String, String> params);

    /**
     * 抢单前校验
     */
    @FormUrlEncoded
    @POST("grabCheck")
    Observable<OrderCheckEntity> grabCheck(@Field("orderUuid") String orderUuid);

    /**
     * 抢单（参数由调用方组织）
     */
    @FormUrlEncoded
    @POST("grab")
    Observable<OrderEntity> grabOrder(@FieldMap HashMap<String, String> params);

    /**
     * 接单（派单模式，参数由调用方组织）
     */
    @FormUrlEncoded
    @POST("accept")
    Observable<OrderEntity> acceptOrder(@FieldMap HashMap<String, String> params);

    /**
     * 接受改派订单（参数由调用方组织）
     */
    @FormUrlEncoded
    @POST("acceptRedistribute")
    Observable<OrderEntity> acceptRedistributeOrder(@FieldMap HashMap<String, String> params);

    /**
     * 去接乘客
     */
    @FormUrlEncoded
    @POST("pickUp")
    Observable<OrderEntity> pickUpPassenger(@Field("orderUuid") String orderUuid);

    /**
     * 到达上车地点
     */
    @FormUrlEncoded
    @POST("depart")
    Observable<OrderEntity> departOrder(@Field("orderUuid") String orderUuid);

    /**
     * 立即出发（扫码单）
     */
    @FormUrlEncoded
    @POST("nowDepart")
    Observable<OrderEntity> nowDepart(@Field("orderUuid") String orderUuid);

    /**
     * 乘客上车
     */
    @FormUrlEncoded
    @POST("geton")
    Observable<OrderEntity> getOn(@Field("orderUuid") String orderUuid);

    /**
     * 到达目的地
     */
    @FormUrlEncoded
    @POST("arrive")
    Observable<OrderEntity> arrive(@Field("orderUuid") String orderUuid,
                                   @Field("distance") double distance,
                                   @Field("mileType") int mileType);

    /**
     * 特殊到达
     */
    @FormUrlEncoded
    @POST("specialArrive")
    Observable<String> specialArrive(@Field("orderUuid") String orderUuid,
                                     @Field("distance") double distance);

    /**
     * 延迟计费
     */
    @FormUrlEncoded
    @POST("lateBilling")
    Observable<OrderEntity> lateBilling(@Field("orderUuid") String orderUuid);

    /**
     * 费用明细
     */
    @FormUrlEncoded
    @POST("fareItems")
    Observable<OrderCostEntity> getFareItems(@Field("orderUuid") String orderUuid);

    /**
     * 实时费用
     */
    @FormUrlEncoded
    @POST("realtimeFare")
    Observable<OrderCostEntity> getRealtimeFare(@Field("orderUuid") String orderUuid);

    /**
     * 订单费用
     */
    @FormUrlEncoded
    @POST("orderFare")
    Observable<OrderCostEntity> getOrderFare(@Field("orderUuid") String orderUuid);

    /**
     * 高峰费
     */
    @FormUrlEncoded
    @POST("rushFare")
    Observable<String> getRushFare(@Field("orderUuid") String orderUuid);

    /**
     * 上传账单（参数由调用方组织）
     */
    @FormUrlEncoded
    @POST("updateFare")
    Observable<OrderEntity> updateFare(@FieldMap HashMap<String, String> params);

    /**
     * 确认费用（参数由调用方组织）
     */
    @FormUrlEncoded
    @POST("confirmFare")
    Observable<OrderEntity> confirmFare(@FieldMap HashMap<String, String> params);

    /**
     * 扫码单确认费用
     */
    @FormUrlEncoded
    @POST("confirmScanFare")
    Observable<OrderEntity> confirmScanFare(@Field("orderUuid") String orderUuid,
                                            @Field("amount") int amount);

    /**
     * 继续服务
     */
    @FormUrlEncoded
    @POST("continueService")
    Observable<OrderEntity> continueService(@Field("orderUuid") String orderUuid);

    /**
     * 结束行程
     */
    @FormUrlEncoded
    @POST("finish")
    Observable<String> finishOrder(@Field("orderUuid") String orderUuid);

    /**
     * 完成订单
     */
    @FormUrlEncoded
    @POST("complete")
    Observable<String> completeOrder(@Field("orderUuid") String orderUuid);

    /**
     * 催乘客付款
     */
    @FormUrlEncoded
    @POST("hurryPay")
    Observable<String> hurryPay(@Field("orderUuid") String orderUuid);

    /**
     * 司机取消订单
     */
    @FormUrlEncoded
    @POST("cancel")
    Observable<String> cancelOrder(@Field("orderUuid") String orderUuid,
                                   @Field("cancelReasonType") int cancelReasonType,
                                   @Field("cancelReason") String cancelReason);

    /**
     * 取消说明
     */
    @FormUrlEncoded
    @POST("cancelDescription")
    Observable<CancelDesEntity> getCancelDescription(@Field("orderUuid") String orderUuid);

    /**
     * 未接到乘客（非本人）
     */
    @FormUrlEncoded
    @POST("notme")
    Observable<OrderCancelEntity> notMe(@Field("orderUuid") String orderUuid,
                                        @Field("type") Integer type);

    /**
     * 同城单取消
     */
    @FormUrlEncoded
    @POST("cityOrderCancel")
    Observable<CityOrderCancelEntity> cityOrderCancel(@Field("orderUuid") String orderUuid);

    /**
     * 本单投诉
     */
    @FormUrlEncoded
    @POST("complain")
    Observable<String> complainOrder(@Field("orderUuid") String orderUuid,
                                     @Field("keyWord") String keyWord,
                                     @Field("content") String content);

    /**
     * 是否已投诉
     */
    @FormUrlEncoded
    @POST("isComplain")
    Observable<ComplainResultEntity> isComplain(@Field("orderUuid") String orderUuid);

    /**
     * 首页状态（进行中的订单/行程）
     */
    @POST("homeStatus")
    Observable<OrderHomeStatusEntity> getHomeStatus();

    /**
     * 完成调度（参数由调用方组织：dispatchUuid、orderUuid）
     */
    @FormUrlEncoded
    @POST("dispatchComplete")
    Observable<String> dispatchComplete(@FieldMap HashMap<String, String> params);

    // ---------------------------------------------------------------------------------------------
    // 支付
    // ---------------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("payByAlipay")
    Observable<String> payByAlipay(@Field("orderUuid") String orderUuid);

    /**
     * Sends only orderUuid; the String emitted is the response's data value.
     */
    @FormUrlEncoded
    @POST("payByBalance")
    Observable<String> payByBalance(@Field("orderUuid") String orderUuid);

    /**
     * Unlike the other two pay calls, this one also sends the client ip and emits a WxpayInfo
     * built from the data object instead of a plain string.
     */
    @FormUrlEncoded
    @POST("payByWechat")
    Observable<WxpayInfo> payByWechat(@Field("orderUuid") String orderUuid,
                                      @Field("ip") String ip);

    // ---------------------------------------------------------------------------------------------
    // 城际（行程、班次、线路）
    // ---------------------------------------------------------------------------------------------

    /**
     * 开通区域
     */
    @FormUrlEncoded
    @POST("areaList")
    Observable<ArrayList<OpenAreasEntity>> getAreaList(@Field("areaUuid") String areaUuid,
                                                       @Field("isDest") int isDest);

    /**
     * 班次列表
     */
    @FormUrlEncoded
    @POST("classesList")
    Observable<List<ShiftSettingEntity>> getClassesList(@Field("cityUuid") String cityUuid,
                                                        @Field("type") String type);

    /**
     * 确认班次
     */
    @FormUrlEncoded
    @POST("confirmClass")
    Observable<RequestBean> confirmClass(@Field("classesUuid") String classesUuid);

    /**
     * 待选线路
     */
    @FormUrlEncoded
    @POST("waitRouteList")
    Observable<ArrayList<RouteListEntity>> getWaitRouteList(@Field("originUuid") String originUuid,
                                                            @Field("destUuid") String destUuid,
                                                            @Field("page") int page);

    /**
     * 添加待选线路（排队）
     */
    @FormUrlEncoded
    @POST("addWaitRoute")
    Observable<RequestBean> addWaitRoute(@Field("classesUuid") String classesUuid);

    /**
     * 取消排队（取消派车）
     */
    @FormUrlEncoded
    @POST("cancelTrip")
    Observable<RequestBean> cancelTrip(@Field("orderUuid") String orderUuid);

    /**
     * 城际订单列表
     */
    @FormUrlEncoded
    @POST("tripOrderList")
    Observable<ArrayList<OrderEntity>> getTripOrderList(@Field("status") Integer status,
                                                        @Field("originUuid") String originUuid,
                                                        @Field("destUuid") String destUuid,
                                                        @Field("page") int page,
                                                        @Field("orderType") String orderType);

    /**
     * 行程计划
     */
    @FormUrlEncoded
    @POST("tripPlan")
    Observable<ArrayList<TripEntity>> getTripPlan(@Field("page") int page);

    /**
     * 行程列表
     */
    @FormUrlEncoded
    @POST("tripList")
    Observable<List<TripEntity>> getTripList(@Field("page") int page);

    /**
     * 首页行程列表
     */
    @POST("homeTripList")
    Observable<List<HomeTripEntity>> getHomeTripList();

    /**
     * 进行中的行程
     */
    @POST("ongoingTrip")
    Observable<TripEntity> getOngoingTrip();

    /**
     * 行程详情（参数：journeyUuid）
     */
    @FormUrlEncoded
    @POST("tripDetail")
    Observable<TripEntity> getTripDetail(@FieldMap HashMap<String, String> params);

    /**
     * 首页行程详情（提交乘客验证码）
     */
    @FormUrlEncoded
    @POST("homeTripDetail")
    Observable<HomeTripEntity> getHomeTripDetail(@Field("orderUuid") String orderUuid,
                                                 @Field("code") String code);

    /**
     * 开始行程（face：人脸照片 base64，可为空）
     */
    @FormUrlEncoded
    @POST("startTrip")
    Observable<TripEntity> startTrip(@Field("journeyUuid") String journeyUuid,
                                     @Field("face") String face);

    /**
     * 确认乘客上车（整个行程）
     */
    @FormUrlEncoded
    @POST("confirmGeton")
    Observable<RequestBean> confirmGeton(@Field("journeyUuid") String journeyUuid);

    /**
     * 确认子订单到达
     */
    @FormUrlEncoded
    @POST("confirmOrderArrive")
    Observable<RequestBean> confirmOrderArrive(@Field("journeyUuid") String journeyUuid,
                                               @Field("orderUuid") String orderUuid);

    /**
     * 更新行程订单状态（取消等）
     */
    @FormUrlEncoded
    @POST("updateTripOrder")
    Observable<RequestBean> updateTripOrder(@Field("orderUuid") String orderUuid,
                                            @Field("status") int status,
                                            @Field("remark") String remark);

    /**
     * 取消行程订单
     */
    @FormUrlEncoded
    @POST("cancelTripOrder")
    Observable<RequestBean> cancelTripOrder(@Field("orderUuid") String orderUuid);

    /**
     * 放弃接单
     */
    @FormUrlEncoded
    @POST("giveUp")
    Observable<RequestBean> giveUpOrder(@Field("orderUuid") String orderUuid);

    /**
     * 校验订单
     */
    @FormUrlEncoded
    @POST("checkOrder")
    Observable<RequestBean> checkOrder(@Field("orderUuid") String orderUuid);

    /**
     * 接乘客（城际待接订单）
     */
    @FormUrlEncoded
    @POST("pickUpOrder")
    Observable<RequestBean> pickUpOrder(@Field("orderUuid") String orderUuid);

    /**
     * 校验线路
     */
    @FormUrlEncoded
    @POST("checkRoute")
    Observable<List<CheckRouteEntity>> checkRoute(@Field("orderUuid") String orderUuid,
                                                  @Field("amount") String amount);

    /**
     * 去接乘客（城际订单）
     */
    @FormUrlEncoded
    @POST("toPickUp")
    Observable<RequestBean> toPickUp(@Field("orderUuid") String orderUuid);

    /**
     * 到达出发地（城际订单）
     */
    @FormUrlEncoded
    @POST("arrivedOrigin")
    Observable<RequestBean> arrivedOrigin(@Field("orderUuid") String orderUuid);

    /**
     * 出发（城际订单）
     */
    @FormUrlEncoded
    @POST("tripOrderDepart")
    Observable<RequestBean> tripOrderDepart(@Field("orderUuid") String orderUuid);

    /**
     * 确认上车（城际订单）
     */
    @FormUrlEncoded
    @POST("getOnCar")
    Observable<RequestBean> getOnCar(@Field("orderUuid") String orderUuid);

    /**
     * 已到达目的地（城际订单，code：乘客确认码）
     */
    @FormUrlEncoded
    @POST("arrivedDest")
    Observable<RequestBean> arrivedDest(@Field("orderUuid") String orderUuid,
                                        @Field("code") String code);
}
