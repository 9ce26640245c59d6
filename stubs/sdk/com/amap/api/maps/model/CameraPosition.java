/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.model.CameraPosition: 镜头中心点。
 */
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
