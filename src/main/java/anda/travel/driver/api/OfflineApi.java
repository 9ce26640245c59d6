package anda.travel.driver.api;

import anda.travel.driver.data.entity.OpenCityEntity;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

/**
 * 离线地图接口（ApiConfig.getOfflineApiUrl() = host + "/api/offline/"）
 */
public interface OfflineApi {

    /**
     * 已开通城市列表
     */
    @POST("openCityList")
    Observable<List<OpenCityEntity>> getOpenCityList();
}
