/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.enums.NaviType.
 * AMapNavi.startNavi 的导航类型：实时导航或模拟导航。
 */
package com.amap.api.navi.enums;

public class NaviType {

    /** 实时导航 */
    public static final int GPS = 1;
    /** 模拟导航 */
    public static final int EMULATOR = 2;

    private NaviType() {
    }
}
