/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.AMapUtils.
 * calculateLineDistance 计算两点间真实的大圆（球面）距离，单位米。
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    /** 地球平均半径（米），与高德 SDK 使用的值一致 */
    private static final double EARTH_RADIUS = 6371000.78992720;

    private AMapUtils() {
    }

    /**
     * 两点间的大圆距离（米）；任一点为 null 时返回 0
     */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        // haversine 公式
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(h), Math.sqrt(Math.max(0d, 1 - h)));
        return (float) (EARTH_RADIUS * c);
    }
}
