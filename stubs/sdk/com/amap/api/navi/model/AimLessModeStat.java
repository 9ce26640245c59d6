/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AimLessModeStat.
 * 巡航模式统计信息；应用只把它作为回调参数传递，不读取内容。
 */
package com.amap.api.navi.model;

public class AimLessModeStat {

    public AimLessModeStat() {
    }
}
