package anda.travel.driver.api;

import anda.travel.driver.data.entity.CarpoolEndEntity;
import anda.travel.driver.data.entity.CarpoolStartEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拼车接口（新版，ApiConfig.getCarpoolOrderApiNewUrl() = host + "/api/carpool/v2/"）
 */
public interface CarpoolOrderApiNew {

    /**
     * 出发地信息
     */
    @POST("originInfo")
    Observable<List<CarpoolStartEntity>> findOriginInfo();

    /**
     * 目的地信息
     */
    @FormUrlEncoded
    @POST("destInfo")
    Observable<List<CarpoolEndEntity>> findDestInfo(@Field("city") String city,
                                                    @Field("origin") String origin);
}
