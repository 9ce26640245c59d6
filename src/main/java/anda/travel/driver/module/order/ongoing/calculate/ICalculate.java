/*
 * Shared contract for trip distance calculators: the point-summing one uses addPoint and
 * getTotalDistance, and the trace-correction one uses addLocation and requestTraceCorrection.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.entity.PointEntity;

import com.amap.api.trace.TraceLocation;

/**
 * ICalculate接口，进行计算工作
 */
public interface ICalculate {

  void addPoint(PointEntity point);

  void addLocation(TraceLocation location);

  int getPointCount();

  int getTotalDistance();

  void setTotalDistance(double distance);

  void requestTraceCorrection(int startIndex, ICalculateResult callback);
}
