/*
 * Stand-in for the AMap navigation (TBT engine) class com.autonavi.tbt.TrafficFacilityInfo.
 * 交通设施信息（旧版回调用）；应用只把它作为回调参数传递，不读取内容。
 */
package com.autonavi.tbt;

public class TrafficFacilityInfo {

    public TrafficFacilityInfo() {
    }
}
