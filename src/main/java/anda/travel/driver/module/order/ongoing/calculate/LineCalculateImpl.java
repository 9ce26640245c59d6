/*
 * Computes trip distance point by point by summing straight-line distances between consecutive
 * valid fixes. addPoint checks each point against the last valid one by accuracy, positive elapsed
 * time and implied speed. It writes the segment distance, speed and running total onto the point,
 * then stores the point through the analyze repository. Only valid points become the new
 * reference. addLocation and requestTraceCorrection only log an error.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.utils.Logger;

import com.amap.api.maps.AMapUtils;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行计算的实际类
 */
public class LineCalculateImpl implements ICalculate {

  private String uuid;
  private float totalDistance;     // 累计里程
  private int pointCount;          // 定位点数量

  private List<PointEntity> points;
  private PointEntity lastValidPoint;
  private AnalyzeRepository analyzeRepository;

  private static final float MIN_ACCURACY = 100;
  private static final float MAX_SPEED = 33;
  private static final int MIN_DURATION_MS = 60 * 1000;

  public LineCalculateImpl(AnalyzeRepository analyzeRepository, String uuid) {

    this.analyzeRepository = analyzeRepository;
    this.uuid = uuid;
    points = new ArrayList<>();
  }

  @Override
  public void addLocation(TraceLocation location) {
    Logger.e("请检查代码逻辑！两点距离累加方案，无需调用该方法！");
  }

  @Override
  public void requestTraceCorrection(int startIndex, ICalculateResult callback) {
    Logger.e("请检查代码逻辑！两点距离累加方案，无需调用该方法！");
  }

  @Override
  public void addPoint(PointEntity point) {
    points.add(point);
    float speed = 0;
    float distance = 0;
    boolean isValid = false;
    pointCount++;
    // A first point only needs good accuracy to be valid and adds no distance, since there is no
    // earlier point to measure from.
    if (point.getAccuracy() < MIN_ACCURACY) {
      isValid = true;
    }
    if (lastValidPoint != null) {
      long duration = point.getLoctime() - lastValidPoint.getLoctime();
      point.setDuration(duration);
      isValid = isValid && duration > 0;
      if (isValid) {
        distance = AMapUtils.calculateLineDistance(lastValidPoint.getLatLng(), point.getLatLng());
        // Meters divided by milliseconds, times 1000, gives meters per second; for example, 50 m
        // in 2000 ms is 25, under the 33 limit.
        speed = 1000 * distance / duration;
        isValid = speed < MAX_SPEED;
        if (isValid) {
          // For gaps of a minute or more, the previous average speed times the gap replaces the
          // straight line, never lower than it and capped at 1.2 times it. For example, with a
          // 1000 m line, an 1100 m estimate uses 1100 and a 1500 m estimate uses 1200.
          if (duration >= MIN_DURATION_MS) {
            if (lastValidPoint.getAvgSpeed() != null) {
              float calculatedDistance = lastValidPoint.getAvgSpeed() * duration / 1000;
              if (calculatedDistance > 1.2F * distance) {
                distance = 1.2F * distance;
              } else if (calculatedDistance < distance) {
                // DO NOTHING;
              } else {
                distance = calculatedDistance;
              }
            }
          }
          totalDistance += distance;
        }
        // These are written even when the speed check failed, so a rejected point still carries
        // its measured distance and speed while the running total stays unchanged.
        point.setDistance(distance);
        point.setAvgSpeed(speed);
        point.setTotalDistance(totalDistance);
      }
    }
    if (isValid) {
      lastValidPoint = point;
    }
    point.setUuid(uuid);
    point.setValid(isValid);
    analyzeRepository.insertPoint(point);
  }

  @Override
  public int getPointCount() {
    return pointCount;
  }

  @Override
  public int getTotalDistance() {
    return (int) totalDistance;
  }

  @Override
  public void setTotalDistance(double distance) {
    // The argument is scaled by 1000 into the stored total; for example, 2.5 becomes 2500, which
    // getTotalDistance then truncates to an int.
    totalDistance = (float) (distance * 1000);
  }

}
