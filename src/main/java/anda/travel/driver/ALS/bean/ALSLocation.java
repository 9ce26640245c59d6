/*
 * Plain data holder for one synced position: matched and unmatched coordinates, matched course,
 * index on the route and a timestamp.
 */
package anda.travel.driver.ALS.bean;

/**
 * 位置
 */
public class ALSLocation {

  /** 匹配点位置 纬度 */
  private double matchedLat;
  /** 匹配点位置 经度 */
  private double matchedLng;
  /** 匹配角度 */
  private double matchedCourse;
  /** 未匹配点位置 纬度 */
  private double notMatchedLat;
  /** 未匹配点位置 经度 */
  private double notMatchedLng;
  /** 点在导航路线中的索引 */
  private int matchedIndex;
  /** 时间戳 */
  private long timeStamp;

  /**
   * SyncDataHandle.addLocation leaves the unmatched coordinates at 0.
   */
  public double getNotMatchedLat() {
    return notMatchedLat;
  }

  public void setNotMatchedLat(double notMatchedLat) {
    this.notMatchedLat = notMatchedLat;
  }

  public double getNotMatchedLng() {
    return notMatchedLng;
  }

  public void setNotMatchedLng(double notMatchedLng) {
    this.notMatchedLng = notMatchedLng;
  }

  public double getMatchedLat() {
    return matchedLat;
  }

  public void setMatchedLat(double matchedLat) {
    this.matchedLat = matchedLat;
  }

  public double getMatchedLng() {
    return matchedLng;
  }

  public void setMatchedLng(double matchedLng) {
    this.matchedLng = matchedLng;
  }

  /**
   * Not filled by addLocation, so it stays 0 in those snapshots.
   */
  public double getMatchedCourse() {
    return matchedCourse;
  }

  public void setMatchedCourse(double matchedCourse) {
    this.matchedCourse = matchedCourse;
  }

  /**
   * Not filled by addLocation; the vehicle's route position travels instead in
   * ALSRoute.currentPointIndex.
   */
  public int getMatchedIndex() {
    return matchedIndex;
  }

  public void setMatchedIndex(int matchedIndex) {
    this.matchedIndex = matchedIndex;
  }

  /**
   * Not filled by addLocation; the snapshot as a whole carries its own sync timestamp.
   */
  public long getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }
}
