package anda.travel.driver.api;

import anda.travel.driver.data.entity.UpgradeEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 根接口（ApiConfig.getRootApiUrl() = host + "/api/root/"）
 */
public interface RootApi {

    /**
     * 查询升级信息（version：当前版本）
     */
    @FormUrlEncoded
    @POST("upgrade")
    Observable<UpgradeEntity> getUpgradeInfo(@Field("version") String version);
}
