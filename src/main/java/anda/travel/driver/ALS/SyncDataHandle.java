/*
 * Collects matched locations, the current route's points and the vehicle's index on that route
 * from navigation callbacks, then on a Handler timer builds a snapshot and passes it to the
 * registered listener. The location buffer is drained by each build, while route points go out
 * only when the route id differs from the one last sent. forceSync clears the last-sent id, so its
 * snapshot carries the full route. setDataInterface must be called before any dispatch, because
 * dispatchData calls the listener directly. The mutating methods and the builder synchronize on
 * this instance, so callback threads and the timer thread do not interleave.
 */
package anda.travel.driver.ALS;

import anda.travel.driver.ALS.bean.ALSLocation;
import anda.travel.driver.ALS.bean.ALSRoute;
import anda.travel.driver.ALS.bean.ALSRouteLocation;
import anda.travel.driver.ALS.bean.ALSSyncData;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SyncDataHandle implements ISyncHandle, Runnable {

  /**
   * Locations received since the last snapshot; buildSyncData copies and clears them under the
   * same lock.
   */
  private Vector<ALSLocation> locations = new Vector<>();
  private ArrayList<ALSRouteLocation> routePoints = new ArrayList<>();
  /**
   * routeId is regenerated on each updateRoute; lastRouteId is the id last sent with points, and a
   * mismatch puts the points into the next snapshot.
   */
  private String routeId;
  private String lastRouteId;
  private int currentPointIndex;
  private SyncDataInterface dataInterface;

  // 存放最新的内容
  private NaviInfo naviInfo;

  /**
   * The no-argument Handler binds to the Looper of the thread that creates this object, so run()
   * executes on that thread.
   */
  private Handler handler = new Handler();

  @Override
  public void startPeriodicSync() {
    handler.postDelayed(this, SyncConfigure.SYNC_INTERVAL_MS);
  }

  @Override
  public void stopSync() {
    handler.removeCallbacks(this);
  }

  public interface SyncDataInterface {
    void onSyncData(ALSSyncData data, NaviInfo naviInfo);
  }

  public void setDataInterface(SyncDataInterface dataInterface) {
    this.dataInterface = dataInterface;
  }

  @Override
  public synchronized void addLocation(AMapNaviLocation location) {
    ALSLocation alsLocation = new ALSLocation();
    alsLocation.setMatchedLat(location.getCoord().getLatitude());
    alsLocation.setMatchedLng(location.getCoord().getLongitude());
    locations.add(alsLocation);
  }

  @Override
  public synchronized void updateRoute(AMapNaviPath path) {
    List<NaviLatLng> coordList = path.getCoordList();
    List<ALSRouteLocation> targetRoutePoints = new ArrayList<>();
    for (NaviLatLng coord : coordList) {
      targetRoutePoints.add(new ALSRouteLocation(coord.getLatitude(), coord.getLongitude()));
    }
    // Clearing, setting the new id and refilling all happen under the lock, so buildSyncData never
    // sees a half-updated route.
    routePoints.clear();
    // 将当前时间戳作为 id
    routeId = String.valueOf(System.currentTimeMillis());
    routePoints.addAll(targetRoutePoints);
  }

  @Override
  public void dispatchData(ALSSyncData syncData) {
    // naviInfo is the value last stored by updateCurrentPoint and is null before the first call.
    dataInterface.onSyncData(syncData, naviInfo);
  }

  @Override
  public synchronized void updateCurrentPoint(NaviInfo info, AMapNaviPath aMapNaviPath) {
    naviInfo = info;
    List<AMapNaviStep> steps = aMapNaviPath.getSteps();
    // Walks step, then link, then point using the indices in NaviInfo to reach the current
    // coordinate, then finds it in the full path list with indexOf, which gives the first equal
    // entry or -1.
    AMapNaviStep mAMapNaviStep = steps.get(info.getCurStep());

    List<AMapNaviLink> infoLinks = mAMapNaviStep.getLinks();
    AMapNaviLink mAMapNaviLink = infoLinks.get(info.getCurLink());
    List<NaviLatLng> linkCoords = mAMapNaviLink.getCoords();
    NaviLatLng mNaviLatLng = linkCoords.get(info.getCurPoint());
    currentPointIndex = aMapNaviPath.getCoordList().indexOf(mNaviLatLng);
  }

  @Override
  public void forceSync() {
    // With lastRouteId null, any non-null routeId differs, so buildSyncData includes the route
    // points.
    lastRouteId = null;
    dispatchData(buildSyncData());
  }

  @Override
  public void run() {
    // Drops any pending post first, so repeated startPeriodicSync calls collapse into a single
    // two-second cycle.
    handler.removeCallbacks(this);
    dispatchData(buildSyncData());
    // 安排下一次同步
    handler.postDelayed(this, SyncConfigure.SYNC_INTERVAL_MS);
  }

  private synchronized ALSSyncData buildSyncData() {
    ALSSyncData syncData = new ALSSyncData();
    // Copy and clear share one lock with addLocation, so a location arriving mid-build goes into
    // the next snapshot instead of being lost.
    Vector<ALSLocation> syncLocations = new Vector<>(locations);
    // 移除之前已同步的 locations
    locations.clear();
    syncData.setLocations(syncLocations);
    syncData.setSychroTimeStamp(System.currentTimeMillis());
    ALSRoute route = new ALSRoute();
    // TextUtils.equals treats two nulls as equal, so before any updateRoute no points are sent.
    if (!TextUtils.equals(routeId, lastRouteId)) {
      route.setRoutePoints(routePoints);
      lastRouteId = routeId;
    }
    // The id and index are always set; routePoints stays null when the route is unchanged.
    route.setRouteId(routeId);
    route.setCurrentPointIndex(currentPointIndex);
    syncData.setRoute(route);
    return syncData;
  }

}
