/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.CameraUpdate: 镜头要移到的中心点。
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
