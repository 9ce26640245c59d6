package anda.travel.driver.api;

import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.network.RequestBean;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 通用接口（ApiConfig.getCommonApiUrl() = host + "/"）
 * <p>
 * query / post 的地址由调用方给出（相对服务器根地址，例如 "api/driver/safeWarn/query"）。
 */
public interface CommonApi {

    /**
     * 查询（type：类型）
     */
    @FormUrlEncoded
    @POST
    Observable<SafeAdEntity> query(@Url String url, @Field("type") String type);

    /**
     * 提交表单
     */
    @FormUrlEncoded
    @POST
    Observable<RequestBean> post(@Url String url, @FieldMap HashMap<String, Object> params);

    /**
     * 上传图片（base64：图片的 base64 编码），data 为图片地址
     */
    @FormUrlEncoded
    @POST("api/common/uploadPic")
    Observable<RequestBean> uploadPic(@FieldMap HashMap<String, String> params);
}
