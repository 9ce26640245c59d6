/*
 * Holds the pickup point and its navigation point as nullable coordinates and turns them into map
 * LatLng values, falling back from the navigation point to the pickup point.
 */
package anda.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

/**
 * ============================================================
 * <p/>
 * 出发点信息
 * <p/>
 * ============================================================
 **/
public class OriginInfoVO {
    public Double originLat;// 出发点纬度
    public Double originLng;// 出发点经度
    public Double originNaviLat;// 导航点纬度
    public Double originNaviLng;// 导航点经度

    public OriginInfoVO(Double originLat, Double originLng, Double originNaviLat, Double originNaviLng) {
        this.originLat = originLat;
        this.originLng = originLng;
        this.originNaviLat = originNaviLat;
        this.originNaviLng = originNaviLng;
    }

    /**
     * 获取出发地坐标
     */
    public LatLng getOriginLatLng() {
        // Null is checked before comparing with 0, so unboxing never throws. A zero in either
        // coordinate counts as no position, so (0.0, 120.1) returns null.
        if (originLat != null && originLng != null && originLat != 0 && originLng != 0) {
            return new LatLng(originLat, originLng);
        } else {
            return null;
        }
    }

    /**
     * 获取导航点坐标，无效时退回出发地坐标
     */
    public LatLng getOriginNaviLatLng() {
        if (originNaviLat != null && originNaviLng != null && originNaviLat != 0 && originNaviLng != 0) {
            return new LatLng(originNaviLat, originNaviLng);
        } else {
            // Example: a navigation point of (0.0, 30.2) is rejected and the pickup point is used
            // instead, which may itself be null.
            return getOriginLatLng();
        }
    }
}
