/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.offlinemap.OfflineMapStatus.
 * 离线地图城市的下载状态码（与高德 SDK 的取值相同，应用代码直接用这些数字判断）。
 */
package com.amap.api.maps.offlinemap;

public class OfflineMapStatus {

    /** 正在下载 */
    public static final int LOADING = 0;
    /** 正在解压 */
    public static final int UNZIP = 1;
    /** 等待下载 */
    public static final int WAITING = 2;
    /** 暂停下载 */
    public static final int PAUSE = 3;
    /** 下载成功 */
    public static final int SUCCESS = 4;
    /** 停止下载 */
    public static final int STOP = 5;
    /** 默认状态（未下载） */
    public static final int CHECKUPDATES = 6;
    /** 已下载，有新版本 */
    public static final int NEW_VERSION = 7;
    /** 下载出错 */
    public static final int ERROR = -1;

    private OfflineMapStatus() {
    }
}
