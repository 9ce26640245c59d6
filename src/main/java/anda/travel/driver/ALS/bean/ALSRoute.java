/*
 * Route part of a sync snapshot: the route id, the vehicle's index on the route and, optionally,
 * the route's points.
 */
package anda.travel.driver.ALS.bean;

import java.util.ArrayList;

/**
 *
 * 高德路线对象
 */
public class ALSRoute {
  // 路线 id
  private String routeId;

  // 当前车辆所在 index
  private int currentPointIndex;
  /**当前行程的路线点集*/
  private ArrayList<ALSRouteLocation> routePoints;

  public String getRouteId() {
    return routeId;
  }

  public void setRouteId(String routeId) {
    this.routeId = routeId;
  }

  /**
   * Index into the navigation path's coordinate list; -1 when indexOf did not find the current
   * coordinate.
   */
  public int getCurrentPointIndex() {
    return currentPointIndex;
  }

  public void setCurrentPointIndex(int currentPointIndex) {
    this.currentPointIndex = currentPointIndex;
  }

  /**
   * Null when the route id matches the last one sent, so a receiver keeps the points it already
   * holds.
   */
  public ArrayList<ALSRouteLocation> getRoutePoints() {
    return routePoints;
  }

  public void setRoutePoints(ArrayList<ALSRouteLocation> routePoints) {
    this.routePoints = routePoints;
  }


}
