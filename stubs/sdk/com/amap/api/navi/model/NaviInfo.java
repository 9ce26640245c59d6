/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.NaviInfo.
 * 导航实时信息：当前所在的导航段 / 路段 / 点的下标，剩余距离（米）和剩余时间（秒）。
 */
package com.amap.api.navi.model;

public class NaviInfo {

    private int curStep;
    private int curLink;
    private int curPoint;
    private int pathRetainDistance;
    private int pathRetainTime;

    public NaviInfo() {
    }

    public int getCurStep() {
        return curStep;
    }

    public void setCurStep(int curStep) {
        this.curStep = curStep;
    }

    public int getCurLink() {
        return curLink;
    }

    public void setCurLink(int curLink) {
        this.curLink = curLink;
    }

    public int getCurPoint() {
        return curPoint;
    }

    public void setCurPoint(int curPoint) {
        this.curPoint = curPoint;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public void setPathRetainDistance(int pathRetainDistance) {
        this.pathRetainDistance = pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public void setPathRetainTime(int pathRetainTime) {
        this.pathRetainTime = pathRetainTime;
    }
}
