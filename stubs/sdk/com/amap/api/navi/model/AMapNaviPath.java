/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AMapNaviPath.
 * 规划出的导航路线：保存整条路线的坐标点、导航段、总长度（米）以及起点 / 终点。
 */
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {

    private List<NaviLatLng> coordList = new ArrayList<>();
    private List<AMapNaviStep> steps = new ArrayList<>();
    private int allLength;
    private NaviLatLng startPoint;
    private NaviLatLng endPoint;

    public AMapNaviPath() {
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public void setCoordList(List<NaviLatLng> coordList) {
        this.coordList = coordList;
    }

    public List<AMapNaviStep> getSteps() {
        return steps;
    }

    public void setSteps(List<AMapNaviStep> steps) {
        this.steps = steps;
    }

    public int getAllLength() {
        return allLength;
    }

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }

    public NaviLatLng getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(NaviLatLng startPoint) {
        this.startPoint = startPoint;
    }

    public NaviLatLng getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(NaviLatLng endPoint) {
        this.endPoint = endPoint;
    }
}
