/*
 * Stand-in for the AMap map SDK class com.amap.api.maps.model.MarkerOptions: 标记的位置和标题。
 */
package com.amap.api.maps.model;

/**
 * Holds only position and title; the SDK's MarkerOptions also carries icon, anchor and other
 * marker settings.
 */
public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
