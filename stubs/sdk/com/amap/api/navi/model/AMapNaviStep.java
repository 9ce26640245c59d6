/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AMapNaviStep.
 * 导航路线中的一个导航段：保存它的路段、坐标点和长度（米）。
 */
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviStep {

    private List<AMapNaviLink> links = new ArrayList<>();
    private List<NaviLatLng> coords = new ArrayList<>();
    private int length;

    public AMapNaviStep() {
    }

    public List<AMapNaviLink> getLinks() {
        return links;
    }

    public void setLinks(List<AMapNaviLink> links) {
        this.links = links;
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
