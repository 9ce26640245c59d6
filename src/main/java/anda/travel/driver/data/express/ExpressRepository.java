/*
 * Builds request parameter maps for express-order and trip calls and hands each map to the
 * matching API. Each method returns that API's Observable unchanged for callers to subscribe to.
 * accept and cancel start from getParams, which adds the driver's current location from
 * UserRepository; the other methods build bare maps. getExpressList, accept, cancel and judge
 * leave out null arguments. reqExpressOrderDetail, uploadPic, remark and getTripDetail put their
 * values in as given.
 */
package anda.travel.driver.data.express;

import anda.travel.driver.api.CommonApi;
import anda.travel.driver.api.ExpressApi;
import anda.travel.driver.api.OrderApi;
import anda.travel.driver.data.entity.ExpressListEntity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.TripEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.network.RequestBean;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ExpressRepository implements ExpressSource {

    private ExpressApi mExpressApi;
    private CommonApi mCommonApi;
    private OrderApi mOrderApi;

    UserRepository mUserRepository;

    @Inject
    public ExpressRepository(ExpressApi expressApi, CommonApi commonApi, UserRepository userRepository, OrderApi orderApi) {
        mExpressApi = expressApi;
        mCommonApi = commonApi;
        mUserRepository = userRepository;
        mOrderApi = orderApi;
    }

    /** Base request parameters carrying the driver's current location, if known. */
    private HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        LocationEntity locationEntity = mUserRepository.getCurrentLocation();
        // When no location is known, the map comes back empty, so accept and cancel then send only
        // their own keys.
        if (null != locationEntity) {
            map.put("adcode", locationEntity.adcode);
            // Coordinates are sent as strings via String.valueOf, while adcode is put in as the
            // entity holds it.
            map.put("lng", String.valueOf(locationEntity.lng));
            map.put("lat", String.valueOf(locationEntity.lat));
        }
        return map;
    }

    @Override
    public Observable<List<ExpressListEntity>> getExpressList(Integer cargoType, Integer category, String journeyUuid, int pageno) {
        HashMap<String, Object> map = new HashMap<>();
        if (cargoType != null) map.put("cargoType", cargoType);
        if (category != null) map.put("category", category);
        if (journeyUuid != null) map.put("journeyUuid", journeyUuid);
        // The page number is sent on every call, under the capitalised key PageNo. It is a
        // primitive int, so there is no null case to skip.
        map.put("PageNo", pageno);
        return mExpressApi.getExpressList(map);
    }

    @Override
    public Observable<RequestBean> accept(String orderUuid, String journeyUuid) {
        HashMap<String, Object> map = getParams();
        if (orderUuid != null) map.put("orderUuid", orderUuid);
        if (journeyUuid != null) map.put("journeyUuid", journeyUuid);
        return mExpressApi.accept(map);
    }

    @Override
    public Observable<RequestBean> cancel(String orderUuid) {
        HashMap<String, Object> map = getParams();
        if (orderUuid != null) map.put("orderUuid", orderUuid);
        return mExpressApi.cancel(map);
    }

    @Override
    public Observable<OrderVO> reqExpressOrderDetail(String orderUuid) {
        HashMap<String, Object> map = new HashMap<>();
        // orderUuid is put in even when null, unlike in accept and cancel.
        map.put("orderUuid", orderUuid);
        // The versionCode is a fixed number added to every detail request. It is not taken from
        // any argument.
        map.put("versionCode", 415);
        return mExpressApi.getOrderDetail(map);
    }

    @Override
    public Observable<RequestBean> judge(String orderUuid, String journeyUuid) {
        HashMap<String, Object> map = new HashMap<>();
        if (orderUuid != null) map.put("orderUuid", orderUuid);
        if (journeyUuid != null) map.put("journeyUuid", journeyUuid);
        return mExpressApi.judge(map);
    }

    @Override
    public Observable<RequestBean> uploadPic(String base64) {
        HashMap<String, String> map = new HashMap<>();
        map.put("base64", base64);
        // Image upload goes through CommonApi rather than ExpressApi. The caller passes the image
        // already base64-encoded.
        return mCommonApi.uploadPic(map);
    }

    @Override
    public Observable<RequestBean> remark(String orderUuid, String remark, ArrayList<String> pics) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderUuid", orderUuid);
        map.put("remark", remark);
        // The picture list is turned into one JSON array string with fastjson, because this map
        // holds only strings. For example, two names a and b become ["a","b"].
        map.put("pics", JSONArray.toJSONString(pics));
        return mExpressApi.remark(map);
    }

    @Override
    public Observable<TripEntity> getTripDetail(String journeyUuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("journeyUuid", journeyUuid);
        // Trip detail comes from OrderApi, not ExpressApi, keyed only by journeyUuid.
        return mOrderApi.getTripDetail(map);
    }

}
