/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.model.Marker: 地图上的一个标记。
 */
package com.amap.api.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
