/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AMapNaviLink.
 * 导航路线中的一个路段：保存路段的坐标点和长度（米）。
 */
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviLink {

    private List<NaviLatLng> coords = new ArrayList<>();
    private int length;

    public AMapNaviLink() {
    }

    public List<NaviLatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
