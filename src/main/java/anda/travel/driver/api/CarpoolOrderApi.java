package anda.travel.driver.api;

import anda.travel.driver.data.entity.CarpoolHomeEntity;
import anda.travel.driver.data.entity.CarpoolOrderEntity;
import anda.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import anda.travel.driver.data.entity.CityEntity;
import anda.travel.driver.data.entity.GrabOrderEntity;
import anda.travel.driver.data.entity.RouteEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拼车订单接口（ApiConfig.getCarpoolOrderApiUrl() = host + "/api/carpool/"）
 */
public interface CarpoolOrderApi {

    /**
     * 出发城市列表
     */
    @POST("originCitys")
    Observable<List<CityEntity>> getOriginCitys();

    /**
     * 订单的路线
     */
    @FormUrlEncoded
    @POST("route")
    Observable<List<RouteEntity>> getRoute(@Field("orderUuid") String orderUuid);

    /**
     * 发布预约拼车
     */
    @FormUrlEncoded
    @POST("addAppotime")
    Observable<CarpoolOrderEntity> addAppotime(@Field("orderUuid") String orderUuid,
                                               @Field("fromTime") long fromTime,
                                               @Field("seat") int seat,
                                               @Field("originPassengerPrice") double originPassengerPrice);

    /**
     * 发布实时拼车
     */
    @FormUrlEncoded
    @POST("addRealtime")
    Observable<CarpoolOrderEntity> addRealtime(@Field("orderUuid") String orderUuid,
                                               @Field("seat") int seat,
                                               @Field("originPassengerPrice") double originPassengerPrice);

    /**
     * 拼车订单列表
     */
    @FormUrlEncoded
    @POST("orderList")
    Observable<List<CarpoolOrderSummaryEntity>> getOrderList(@Field("page") int page);

    /**
     * 重新规划路线
     */
    @FormUrlEncoded
    @POST("reRoute")
    Observable<RouteEntity> reRoute(@Field("orderUuid") String orderUuid);

    /**
     * 可抢的乘客订单
     */
    @FormUrlEncoded
    @POST("grabOrderList")
    Observable<List<GrabOrderEntity>> grabOrderList(@Field("orderUuid") String orderUuid,
                                                    @Field("page") int page);

    /**
     * 拼车首页
     */
    @POST("home")
    Observable<CarpoolHomeEntity> getHome();

    /**
     * 拼车订单详情
     */
    @FormUrlEncoded
    @POST("orderDetail")
    Observable<CarpoolOrderEntity> getOrderDetail(@Field("orderUuid") String orderUuid);

    /**
     * 取消拼车订单
     */
    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<String> cancelOrder(@Field("orderUuid") String orderUuid,
                                   @Field("reason") String reason);

    /**
     * 修改座位数
     */
    @FormUrlEncoded
    @POST("resetSeat")
    Observable<String> resetSeat(@Field("orderUuid") String orderUuid,
                                 @Field("seat") int seat);

    /**
     * 行程开始
     */
    @FormUrlEncoded
    @POST("tripStart")
    Observable<String> upTripStart(@Field("orderUuid") String orderUuid);

    /**
     * 已接到乘客
     */
    @FormUrlEncoded
    @POST("receivedPas")
    Observable<String> upReceivedPas(@Field("orderUuid") String orderUuid);

    /**
     * 乘客已送达
     */
    @FormUrlEncoded
    @POST("arrivePas")
    Observable<String> upArrivePas(@Field("orderUuid") String orderUuid);
}
