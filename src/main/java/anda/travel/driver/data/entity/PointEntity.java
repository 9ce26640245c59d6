/*
 * Records one location fix on a trip together with the values derived from the previous valid fix:
 * elapsed time, distance, average speed and running total. This class only stores those numbers;
 * whatever computes them sets them through the setters, and nothing here checks that they agree
 * with each other or with the coordinates. getLatLng converts the stored latitude and longitude
 * into the map library's coordinate type.
 */
package anda.travel.driver.data.entity;

import com.amap.api.maps.model.LatLng;

/**
 * 行程中的一个轨迹点（用于计算里程）
 */
public class PointEntity {

    /**
     * 所属订单编号
     */
    private String uuid;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lon;
    /**
     * 定位时间戳
     */
    private long loctime;
    /**
     * 速度
     */
    private double speed;
    /**
     * 方向角
     */
    private float bearing;
    /**
     * 精度（米）
     */
    private float accuracy;
    /**
     * 导航的匹配状态
     */
    private int matchStatus;
    /**
     * 与上一个有效点的时间差（毫秒）
     */
    private long duration;
    /**
     * 与上一个有效点的距离（米）
     */
    private float distance;
    /**
     * 与上一个有效点之间的平均速度（米/秒），未计算时为 null
     */
    private Float avgSpeed;
    /**
     * 累计里程（米）
     */
    private float totalDistance;
    /**
     * 是否为有效点
     */
    private boolean valid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getLoctime() {
        return loctime;
    }

    public void setLoctime(long loctime) {
        this.loctime = loctime;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Boxed so that null can mark a speed that has not been worked out yet, unlike the plain speed
     * field, which defaults to 0.
     */
    public Float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(Float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    /**
     * Takes whatever total the caller passes; it is not added up from distance here.
     */
    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Defaults to false, so a point counts as valid only after setValid(true) is called.
     */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * 该点的坐标
     */
    public LatLng getLatLng() {
        // Builds a new LatLng on every call from the current lat and lon, so a later setLat or
        // setLon does not change an object already returned.
        return new LatLng(lat, lon);
    }
}
