package anda.travel.driver.api;

import anda.travel.driver.data.entity.ExpressListEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 快递（小件快运）接口（ApiConfig.getExpressApiUrl() = host + "/api/express/"）
 */
public interface ExpressApi {

    /**
     * 快递单列表（cargoType、category、journeyUuid、PageNo）
     */
    @FormUrlEncoded
    @POST("list")
    Observable<List<ExpressListEntity>> getExpressList(@FieldMap HashMap<String, Object> params);

    /**
     * 接快递单（orderUuid、journeyUuid，以及司机当前位置 adcode、lng、lat）
     */
    @FormUrlEncoded
    @POST("accept")
    Observable<RequestBean> accept(@FieldMap HashMap<String, Object> params);

    /**
     * 取消快递单（orderUuid，以及司机当前位置 adcode、lng、lat）
     */
    @FormUrlEncoded
    @POST("cancel")
    Observable<RequestBean> cancel(@FieldMap HashMap<String, Object> params);

    /**
     * 快递单详情（orderUuid、versionCode）
     */
    @FormUrlEncoded
    @POST("orderDetail")
    Observable<OrderVO> getOrderDetail(@FieldMap HashMap<String, Object> params);

    /**
     * 评价（orderUuid、journeyUuid）
     */
    @FormUrlEncoded
    @POST("judge")
    Observable<RequestBean> judge(@FieldMap HashMap<String, Object> params);

    /**
     * 备注（orderUuid、remark、pics：图片地址的 JSON 数组）
     */
    @FormUrlEncoded
    @POST("remark")
    Observable<RequestBean> remark(@FieldMap HashMap<String, String> params);

    /**
     * 等待（快递单）
     */
    @FormUrlEncoded
    @POST("wait")
    Observable<RequestBean> waitExpress(@Field("orderUuid") String orderUuid);

    /**
     * 确认送达（code：收货人确认码）
     */
    @FormUrlEncoded
    @POST("arrive")
    Observable<RequestBean> arrive(@Field("orderUuid") String orderUuid,
                                   @Field("code") String code);
}
