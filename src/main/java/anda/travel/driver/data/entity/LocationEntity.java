/*
 * Holds one location fix as public fields: coordinates, area code, address, timestamp, bearing,
 * speed and accuracy.
 */
package anda.travel.driver.data.entity;

/**
 * 当前定位信息
 */
public class LocationEntity {

    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lng;
    /**
     * 行政区域编码
     */
    public String adcode;
    /**
     * 地址
     */
    public String address;
    /**
     * 定位时间戳
     */
    public long timeStmap;
    /**
     * 方向角
     */
    public float angle;
    /**
     * 速度
     */
    public float speed;
    /**
     * 精度（米）
     */
    public float accuracy;

    /**
     * Prints every field on one line. Unset string fields print as null inside quotes, for example
     * adcode='null'.
     */
    @Override
    public String toString() {
        return "LocationEntity{" +
                "lat=" + lat +
                ", lng=" + lng +
                ", adcode='" + adcode + '\'' +
                ", address='" + address + '\'' +
                ", timeStmap=" + timeStmap +
                ", angle=" + angle +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                '}';
    }
}
