/*
 * Stand-in for the AMap location SDK class com.amap.api.location.AMapLocationListener.
 * 定位回调接口：AMapLocationClient 把交给它的位置通过 onLocationChanged 送给实现者。
 */
package com.amap.api.location;

public interface AMapLocationListener {

    /**
     * 定位结果回调
     */
    void onLocationChanged(AMapLocation location);
}
