/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AMapNaviLocation.
 * 导航过程中的位置：保存（绑路后的）坐标、精度、方向、速度、绑路状态和时间。
 */
package com.amap.api.navi.model;

public class AMapNaviLocation {

    private NaviLatLng coord;
    private float accuracy;
    private float bearing;
    private float speed;
    private int matchStatus;
    private long time;

    public AMapNaviLocation() {
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * 绑路状态（0 未绑路，1 已绑路）
     */
    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "AMapNaviLocation{coord=" + coord
                + ", accuracy=" + accuracy
                + ", bearing=" + bearing
                + ", speed=" + speed
                + ", matchStatus=" + matchStatus
                + ", time=" + time + "}";
    }
}
