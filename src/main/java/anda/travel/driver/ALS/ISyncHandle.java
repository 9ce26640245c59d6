/*
 * Contract for gathering navigation locations and route data and sending them out as timed sync
 * snapshots; callers start and stop the timed cycle and can force an immediate send.
 */
package anda.travel.driver.ALS;

import anda.travel.driver.ALS.bean.ALSSyncData;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;

public interface ISyncHandle {

  void startPeriodicSync();

  void dispatchData(ALSSyncData syncData);

  void addLocation(AMapNaviLocation location);

  void updateRoute(AMapNaviPath mAMapNaviPath);

  void updateCurrentPoint(NaviInfo mNaviinfo, AMapNaviPath aMapNaviPath);

  void stopSync();

  // 强制同步，包括路线数据，相当于路线重新规划时
  void forceSync();
}
