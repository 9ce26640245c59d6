/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.AMapException.
 * 地图 SDK 的受检异常（离线地图管理器对未知城市抛出）。
 */
package com.amap.api.maps;

public class AMapException extends Exception {

    private final String errorMessage;

    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
