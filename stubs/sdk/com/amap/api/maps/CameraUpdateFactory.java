/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.CameraUpdateFactory: 只有移到某点。
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
