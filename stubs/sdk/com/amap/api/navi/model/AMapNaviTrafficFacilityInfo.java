/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AMapNaviTrafficFacilityInfo.
 * 道路交通设施信息；应用只把它作为回调参数传递，不读取内容。
 */
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {

    public AMapNaviTrafficFacilityInfo() {
    }
}
