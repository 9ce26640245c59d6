/*
 * Finds the point on a polyline nearest to a given coordinate, treating latitude and longitude as
 * flat x and y values. findNearestIndexOnPath first looks for an exact vertex match and otherwise
 * converts the list to DPoint and calls findNearestSegmentPoint. That method scans each segment
 * through cal, which projects the point onto the segment and clamps the result to the segment's
 * ends. Each result pairs an index with a point: either the index of the matching vertex, or the
 * index where the nearest segment starts.
 */
package anda.travel.driver.ALS.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义点相关类
 */
public class PointsUtils {

  /**
   * An exact vertex match returns at once, so the DPoint list is built only up to that vertex;
   * with fewer than two points and no match, the result is null.
   */
  public static Pair<Integer, LatLng> findNearestIndexOnPath(List<LatLng> list, LatLng point) {
    List<DPoint> listDPoint = new ArrayList<>();
    int index = 0;
    for (LatLng p : list) {
      listDPoint.add(new DPoint(p.latitude, p.longitude));
      if (p.equals(point)) {
        return new Pair<>(index, point);
      }
      index++;
    }
    Pair<Integer, DPoint> pc = PointsUtils.findNearestSegmentPoint(listDPoint, new DPoint(point.latitude, point.longitude));
    if (pc != null) {
      return new Pair<>(pc.first, new LatLng(pc.second.latitude, pc.second.longitude));
    }
    return null;
  }

  /**
   * 利用线段点集合和某点坐标，找出距离该点最近的线段上的点
   *
   * @param line 线段点集合
   * @param pt   某点
   * @return 线段起点索引与最近点
   */
  public static Pair<Integer, DPoint> findNearestSegmentPoint(List<DPoint> line, DPoint pt) {
    if (line.size() < 2) {
      return null;
    }

    Pair<Integer, DPoint> nearest = null;
    double nearestDis = 0;
    DPoint begin = null;
    for (int i = 0; i < line.size() - 1; i++) {
      if (i == 0) {
        begin = line.get(0);
        if (begin.equals(pt)) {
          return new Pair<>(i, pt);
        }
      }
      DPoint end = line.get(i + 1);
      if (end.equals(pt)) {
        // 如果与某端点重合，则直接取该端点
        return new Pair<>(i + 1, pt);
      }
      Pair<Double, DPoint> caled = cal(pt.latitude, pt.longitude, begin.latitude, begin.longitude, end.latitude, end.longitude);
      // The strict comparison keeps the earliest segment when two segments tie.
      if (nearest == null) {
        nearest = new Pair<>(i, caled.second);
        nearestDis = caled.first;
      } else if (nearestDis > caled.first) {
        nearest = new Pair<>(i, caled.second);
        nearestDis = caled.first;
      }

      // The end becomes the next start, so consecutive segments share a vertex.
      begin = end;
    }
    return nearest;
  }

  // 计算点 (x, y) 到线段 (x1, y1)-(x2, y2) 的最短距离及线段上的最近点
  private static Pair<Double, DPoint> cal(double x, double y, double x1, double y1, double x2, double y2) {
    // cross is the dot product of (end - start) and (point - start); a value of 0 or less means
    // the projection falls at or before the start, so the start is the nearest point. A
    // zero-length segment also lands here, which avoids dividing by zero.
    double cross = (x2 - x1) * (x - x1) + (y2 - y1) * (y - y1);
    if (cross <= 0) {
      return new Pair<>(Math.sqrt((x - x1) * (x - x1) + (y - y1) * (y - y1)), new DPoint(x1, y1));
    }

    double d2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
    // A dot product of at least the squared length means the projection falls at or past the end.
    if (cross >= d2) {
      return new Pair<>(Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2)), new DPoint(x2, y2));
    }

    // r lies strictly between 0 and 1: for the segment (0,0) to (2,0) and the point (1,1), cross=2
    // and d2=4, so r=0.5, the foot is (1,0) and the distance is 1 in degree units.
    double r = cross / d2;
    double px = x1 + (x2 - x1) * r;
    double py = y1 + (y2 - y1) * r;
    return new Pair<>(Math.sqrt((x - px) * (x - px) + (py - y) * (py - y)), new DPoint(px, py));
  }

  /**
   * DPoint does not override equals, so equals compares object identity, not coordinates.
   */
  public static class DPoint {
    public double latitude;
    public double longitude;

    public DPoint() {

    }

    public DPoint(double lat, double lon) {
      this.latitude = lat;
      this.longitude = lon;
    }
  }

}
