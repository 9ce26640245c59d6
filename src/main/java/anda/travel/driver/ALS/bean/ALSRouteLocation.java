/*
 * Holds one route point as latitude and longitude, built either empty and filled through the
 * setters or with both values at once.
 */
package anda.travel.driver.ALS.bean;

/**
 * 路线上的一个点
 */
public class ALSRouteLocation {

  /** 纬度 */
  private double lat;
  /** 经度 */
  private double lng;

  public ALSRouteLocation() {
  }

  public ALSRouteLocation(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  public double getLat() {
    return lat;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public double getLng() {
    return lng;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }
}
