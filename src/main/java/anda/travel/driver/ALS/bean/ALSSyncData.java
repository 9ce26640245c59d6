/*
 * One sync snapshot sent to the listener. buildSyncData fills only the locations, the timestamp
 * and the route; the order, type, interval, arrival flag and needRoutePoints keep their defaults
 * there.
 */
package anda.travel.driver.ALS.bean;

import java.util.List;

/**
 * 数据同步
 */
public class ALSSyncData {

  /** 当前订单数据 */
  private ALSOrder order;
  /**同步点*/
  private List<ALSLocation> locations;
  /**ALS 当前路线数据 */
  private ALSRoute route;
  /**ALS 同步类型 */
  private String synchroType;
  /**ALS 同步间隔时间*/
  private int sychroInterval;
  /** ALS 是否已到达*/
  private boolean isArrived;
  /**ALS 当前时间戳（毫秒）*/
  private long sychroTimeStamp;
  /**ALS 是否需要路线点 */
  private boolean needRoutePoints;

  /**
   * Nested objects print through their own toString; ALSOrder, ALSRoute and ALSLocation do not
   * override it, so they print as class name and hash.
   */
  @Override public String toString() {
    return "ALSSyncData{" +
        "order=" + order +
        ", locations=" + locations +
        ", route=" + route +
        ", synchroType='" + synchroType + '\'' +
        ", sychroInterval=" + sychroInterval +
        ", isArrived=" + isArrived +
        ", sychroTimeStamp=" + sychroTimeStamp +
        ", needRoutePoints=" + needRoutePoints +
        '}';
  }

  public ALSOrder getOrder() {
    return order;
  }

  public void setOrder(ALSOrder order) {
    this.order = order;
  }

  public List<ALSLocation> getLocations() {
    return locations;
  }

  /**
   * buildSyncData passes a fresh Vector copy here, so later additions to the handle's buffer do
   * not appear in this list.
   */
  public void setLocations(List<ALSLocation> locations) {
    this.locations = locations;
  }

  public ALSRoute getRoute() {
    return route;
  }

  public void setRoute(ALSRoute route) {
    this.route = route;
  }

  public String getSynchroType() {
    return synchroType;
  }

  public void setSynchroType(String synchroType) {
    this.synchroType = synchroType;
  }

  public int getSychroInterval() {
    return sychroInterval;
  }

  public void setSychroInterval(int sychroInterval) {
    this.sychroInterval = sychroInterval;
  }

  public boolean isArrived() {
    return isArrived;
  }

  /**
   * The setter is named setArrived but writes the isArrived field.
   */
  public void setArrived(boolean arrived) {
    isArrived = arrived;
  }

  public long getSychroTimeStamp() {
    return sychroTimeStamp;
  }

  public void setSychroTimeStamp(long sychroTimeStamp) {
    this.sychroTimeStamp = sychroTimeStamp;
  }

  /**
   * buildSyncData does not set this flag; whether points were included is shown by
   * route.getRoutePoints() being null.
   */
  public boolean isNeedRoutePoints() {
    return needRoutePoints;
  }

  public void setNeedRoutePoints(boolean needRoutePoints) {
    this.needRoutePoints = needRoutePoints;
  }
}
